/*
 * Shows sub-categories as image tiles with names. When a tile's image is tapped, it reports the
 * sub-category's id as a string and its image URL through public fields. SubCategoryClickListener
 * writes both fields from the list entry at its captured position and then fires the callback.
 */
package app.listing.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import catalog.CategoryList;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    private Context context;

    List<CategoryList.SubCategory2> subCategories;


    callback.ResultCallback listener;
    /**
     * Holds the id converted to text, so id 12 becomes "12"; null until the first tap.
     */
    public String selectedId;
    /**
     * Stored exactly as returned, without the %20 encoding used for display.
     */
    public String selectedImageUrl;


    public SubCategoryAdapter(Context context, List<CategoryList.SubCategory2> subCategories, callback.ResultCallback listener) {
        this.context = context;
        this.subCategories = subCategories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SubCategoryHolder viewholder = (SubCategoryHolder) holder;
        viewholder.nameView.setText(subCategories.get(position).getName());
        // Spaces become %20 for loading; the URL must be non-null because replace is called on it.
        Picasso.with(context).load(subCategories.get(position).getImageUrl().replace(" ", "%20")).into(viewholder.imageView);
        // Only the image takes taps; the name text does not.
        viewholder.imageView.setOnClickListener(new SubCategoryClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_sub_category, parent, false);
        SubCategoryAdapter.SubCategoryHolder viewHolder = new SubCategoryAdapter.SubCategoryHolder(v1);
        return viewHolder;
    }

    public class SubCategoryHolder extends RecyclerView.ViewHolder {


        private ImageView imageView;

        private TextView nameView;


        SubCategoryHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.ivSubCategory);
            nameView = view.findViewById(R.id.tvSubCategory);
        }
    }
}
