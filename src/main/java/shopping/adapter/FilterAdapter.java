/*
 * Lists CategoryItem names in a RecyclerView and reports a tapped row's id and name to a
 * FilterListener. The adapter keeps the caller's list reference, so items later added to that list
 * show once the adapter is notified or replaced.
 */
package shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;

import shopping.activity.EmartFilterChangeCSActivity;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private Context context;
    ArrayList<EmartFilterChangeCSActivity.CategoryItem> items;
    FilterListener listener;

    public FilterAdapter(Context context, ArrayList<EmartFilterChangeCSActivity.CategoryItem> items, FilterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        holder.label.setText(items.get(position).getName());

        // A new listener is made on each bind and carries the position bound now.
        // FilterItemClickListener reads items at that position when the row is tapped.
        holder.container.setOnClickListener(new FilterItemClickListener(this,position));
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_layout, parent, false);
        return new FilterViewHolder(itemView);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView label;
        public FilterViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.tv_filter_item);
            container = view.findViewById(R.id.ll_parent);
        }
    }


    /**
     * Implemented by the screen that owns the list. It receives the tapped CategoryItem's id and
     * name.
     */
    public interface FilterListener {
        void onFilterSelected(String id, String name);
    }
}
