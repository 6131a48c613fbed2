/*
 * Shows categories in a RecyclerView, one row per list item, each with a name and an image loaded
 * by Picasso. Every row uses a single view type and layout. Only the name text gets a
 * TopCategoryClickListener, which holds the bound position. When tapped, that listener reports the
 * category's name and id to the CategorySelectListener.
 */
package app.offers.adapters;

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

import fenriTia.response.categoryResponse.ResponseCollection;

public class TopCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so TopCategoryClickListener can read the category at click time.
     */
    List<ResponseCollection> categories;
    private Context context;
    CategorySelectListener listener;
    private final int viewTypeNormal = 1;

    public interface CategorySelectListener {
        void onCategorySelected(String catName, String catId);
    }

    private class TopCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name;

        public TopCategoryViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.txt_cupons_deals_cat);
            image = (ImageView) itemView.findViewById(R.id.category_image);
        }
    }

    public TopCategoryAdapter(Context context, List<ResponseCollection> categories, CategorySelectListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so holders are shared by all rows.
        return viewTypeNormal;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder instanceof TopCategoryViewHolder) {
            TopCategoryViewHolder holder = (TopCategoryViewHolder) viewHolder;
            holder.name.setText(categories.get(position).getCatName());

            // A new listener replaces the one from the holder's previous bind, and only the name
            // text reacts to taps.
            holder.name.setOnClickListener(new TopCategoryClickListener(this, position));

            // With no image URL the recycled image view is cleared.
            if (categories.get(position).getCat_Image() != null && !categories.get(position).getCat_Image().isEmpty()) {
                // Picasso cancels any earlier load into this recycled view before starting this
                // one.
                Picasso.with(context).load(categories.get(position).getCat_Image()).into(holder.image);
            } else {
                // Cancelling before clearing keeps a pending load from a previous row from filling
                // the view afterwards.
                Picasso.with(context).cancelRequest(holder.image);
                holder.image.setImageDrawable(null);
            }
        }
    }

    @Override
    public TopCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType only ever returns one type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_categories_item, parent, false);

        return new TopCategoryViewHolder(view);
    }
}
