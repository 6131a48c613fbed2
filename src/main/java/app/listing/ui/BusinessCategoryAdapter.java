/*
 * Shows category tiles with an image and a name. On a tap, it narrows a shared pool of listings to
 * those tagged with the tapped category. CategoryClickListener reads categories and listings from
 * the adapter, writes the result into filteredListings and selectedCategoryName, and only then
 * notifies the callback, so the receiver reads the result from these public fields.
 */
package app.listing.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import catalog.CategoryList;

public class BusinessCategoryAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * One tile per entry; each entry's id is the key used when filtering listings.
     */
    List<CategoryList.Category> categories;

    /**
     * Full pool of listings to filter; this adapter never displays it itself.
     */
    List<CategoryList.SubCategory2> listings;

    callback.ResultCallback listener;
    /**
     * Created once and then cleared and refilled in place on each tap, so a reference taken
     * earlier stays current.
     */
    public List<CategoryList.SubCategory2> filteredListings;
    public String selectedCategoryName;


    public BusinessCategoryAdapter(Context context, List<CategoryList.Category> categories, List<CategoryList.SubCategory2> listings, callback.ResultCallback listener) {
        this.context = context;
        this.categories = categories;
        this.listings = listings;
        this.listener = listener;
        this.filteredListings = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BusinessCategoryHolder viewholder = (BusinessCategoryHolder) holder;
        // Only spaces are percent-encoded, so "img/food court.png" becomes "img/food%20court.png".
        // The URL must be non-null here because replace is called on it directly.
        Picasso.with(context).load(categories.get(position).getImageUrl().replace(" ", "%20")).into(viewholder.imageView);
        viewholder.nameView.setText(categories.get(position).getName());
        // Each bind creates a new listener that captures the row's position, replacing the one a
        // recycled holder carried.
        viewholder.layout.setOnClickListener(new CategoryClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_category, parent, false);
        BusinessCategoryAdapter.BusinessCategoryHolder viewHolder = new BusinessCategoryAdapter.BusinessCategoryHolder(v1);
        return viewHolder;
    }

    public class BusinessCategoryHolder extends RecyclerView.ViewHolder {


        private LinearLayout layout;


        private ImageView imageView;
        private TextView nameView;

        BusinessCategoryHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.categoryLayout);
            imageView = view.findViewById(R.id.ivCategory);
            nameView = view.findViewById(R.id.tvCategoryName);
        }
    }
}
