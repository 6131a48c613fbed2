/*
 * Lists subcategory names in a RecyclerView and narrows them with a text filter. subCategories
 * holds every entry and filteredSubCategories holds the rows shown; binding, item count and clicks
 * all read the second list. SubCategoryFilter replaces filteredSubCategories and triggers a
 * rebind. A tapped row reports its id and name through OnSubCategoryListener.
 */
package shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import shopping.category.ProductSubCategory;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> implements Filterable {

    private Context context;
    List<ProductSubCategory> subCategories, filteredSubCategories;
    OnSubCategoryListener listener;

    public SubCategoryAdapter(Context context, List<ProductSubCategory> subCategories, OnSubCategoryListener listener) {

        this.context = context;
        this.subCategories = subCategories;
        this.listener = listener;
        // Both fields start as the same list reference, so before any filtering every entry is
        // shown in its given order.
        this.filteredSubCategories = subCategories;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_layout, parent, false);

        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, final int position) {

        holder.nameView.setText(filteredSubCategories.get(position).getProductSubCategory());

        // The listener captures the position at bind time; it stays aligned with the shown list
        // because publishing a filter result rebinds every row.
        holder.container.setOnClickListener(new SubCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return filteredSubCategories.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call, and every such filter works on this adapter's fields.
        return new SubCategoryFilter(this);
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        LinearLayout container;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_filter_item);
            container = itemView.findViewById(R.id.ll_parent);
        }
    }

    public interface OnSubCategoryListener {

        void onSubCategorySelected(String categoryId, String categoryName);
    }
}
