/*
 * Shows an array of business listings as rows with a rounded image, a headline and an ad status
 * label, and reports which listing was tapped. ListingClickListener writes the listing at its
 * captured position into selectedListing and then fires the callback, so the receiver reads the
 * choice from that field.
 */
package app.listing.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import catalog.BusinessListing;

public class ListingAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Backed by an array, so the row count is fixed by its length.
     */
    BusinessListing[] listings;

    callback.ResultCallback listener;
    /**
     * Null until the first tap; after that it holds the most recently tapped listing.
     */
    public BusinessListing selectedListing;


    public ListingAdapter(Context context, BusinessListing[] listings, callback.ResultCallback listener) {
        this.context = context;
        this.listings = listings;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listings.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ListingHolder viewholder = (ListingHolder) holder;
        // Corner radius 40 with zero margin; a new transformation is built on every bind.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(40, 0);
        // A null image URL is handed to Picasso as null rather than dereferenced; any other URL
        // has its spaces encoded as %20.
        Picasso.with(context).load(listings[position].getImageUrl() == null ? null : listings[position].getImageUrl().replace(" ", "%20")).transform(transformation).into(viewholder.imageView);
        viewholder.titleView.setText(listings[position].getHeadline());
        // Any status other than "active" in some letter case, including null or empty, shows "No
        // ads active" in grey. Both branches set text and colour, so recycled rows stay
        // consistent.
        if (!TextUtils.isEmpty(listings[position].getStatus()) && listings[position].getStatus().equalsIgnoreCase("Active")) {
            viewholder.statusView.setText("Active");
            viewholder.statusView.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewholder.statusView.setText("No ads active");
            viewholder.statusView.setTextColor(Color.GRAY);
        }
        viewholder.layout.setOnClickListener(new ListingClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_listing_layout, parent, false);
        ListingAdapter.ListingHolder viewHolder = new ListingAdapter.ListingHolder(v1);
        return viewHolder;
    }

    public class ListingHolder extends RecyclerView.ViewHolder {


        private LinearLayout layout;


        private ImageView imageView;
        private TextView titleView;
        private TextView statusView;

        ListingHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.mainLayout);
            imageView = view.findViewById(R.id.ivListing);
            titleView = view.findViewById(R.id.tvTitle);
            statusView = view.findViewById(R.id.tvStatus);
        }
    }
}
