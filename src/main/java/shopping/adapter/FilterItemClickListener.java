/*
 * Sends the id and name of the item at the bound position to the adapter's FilterListener. The
 * position is fixed when the row is bound.
 */
package shopping.adapter;

import android.view.View;

class FilterItemClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final int position;

    FilterItemClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFilterSelected(adapter.items.get(position).getId(), adapter.items.get(position).getName());
    }
}
