/*
 * Lists category names as text-only rows. On a tap, it publishes the tapped category's name and id
 * through public fields and then fires the shared callback. LocalCategoryClickListener captures
 * each row's position at bind time and reads the category from this adapter's list, so the list
 * must still hold the same entries when the tap happens.
 */
package app.listing.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import catalog.CategoryList;

public class LocalCategoryAdapter extends RecyclerView.Adapter {

    private Context context;

    List<CategoryList.SubCategory2> categories;


    callback.ResultCallback listener;
    /**
     * Both selection fields keep their defaults, null and 0, until the first tap.
     */
    public String selectedCategoryName;

    public int selectedCategoryId;

    public LocalCategoryAdapter(Context context, List<CategoryList.SubCategory2> categories, callback.ResultCallback listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocalCategoryHolder viewholder = (LocalCategoryHolder) holder;
        viewholder.nameView.setText(categories.get(position).getName());
        // Rebinding a recycled holder replaces its listener, so each tap reports the position the
        // row is currently bound to.
        viewholder.layout.setOnClickListener(new LocalCategoryClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_category_local, parent, false);
        LocalCategoryAdapter.LocalCategoryHolder viewHolder = new LocalCategoryAdapter.LocalCategoryHolder(v1);
        return viewHolder;
    }

    public class LocalCategoryHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private LinearLayout layout;

        LocalCategoryHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvCAtegoryName);
            layout = view.findViewById(R.id.ll_main);
        }
    }
}
