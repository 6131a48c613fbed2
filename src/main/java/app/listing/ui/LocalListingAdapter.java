/*
 * Binds posts to rows showing a headline, a sub-category name, a contact person and an image. On a
 * tap, it hands the post's phone number and id back through the adapter. Each bind creates a
 * LocalListingClickListener tied to the row's position. That listener reads the post from listings
 * and writes the adapter's public fields before firing the callback.
 */
package app.listing.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import catalog.Post;

/**
 * Lists posts. A click exposes the post's phone number and id through selectedPhoneNumber and
 * selectedId.
 */
public class LocalListingAdapter extends RecyclerView.Adapter {

    private Context context;

    List<Post> listings;


    callback.ResultCallback listener;
    /**
     * Null until the first tap.
     */
    public String selectedPhoneNumber;
    /**
     * 0 until the first tap.
     */
    public int selectedId;


    public LocalListingAdapter(Context context, List<Post> listings, callback.ResultCallback listener) {
        this.context = context;
        this.listings = listings;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocalListingHolder viewholder = (LocalListingHolder) holder;
        viewholder.titleView.setText(listings.get(position).getHeadline());
        // The post's sub-category object must be non-null, since its name is read from it
        // directly.
        viewholder.subtitleView.setText(listings.get(position).getSubCategoryName().getName());
        viewholder.subtitle2View.setText(listings.get(position).getContactPersonName());
        // Only spaces are percent-encoded in the image URL before it is loaded; a null URL loads
        // nothing.
        Picasso.with(context).load(listings.get(position).getImageUrl() == null ? null : listings.get(position).getImageUrl().replace(" ", "%20")).into(viewholder.imageView);
        // A new listener per bind captures the current position, replacing whatever a recycled
        // holder carried.
        viewholder.layout.setOnClickListener(new LocalListingClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_listing, parent, false);
        LocalListingAdapter.LocalListingHolder viewHolder = new LocalListingAdapter.LocalListingHolder(v1);
        return viewHolder;
    }

    public class LocalListingHolder extends RecyclerView.ViewHolder {


        private TextView titleView;
        private ImageView imageView;
        private RelativeLayout layout;

        private TextView subtitleView;
        private TextView subtitle2View;

        LocalListingHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            imageView = view.findViewById(R.id.ivListing);
            layout = view.findViewById(R.id.rl_main);
            subtitleView = view.findViewById(R.id.tvSubtitle);
            subtitle2View = view.findViewById(R.id.tvSubTitle2);
        }
    }
}
