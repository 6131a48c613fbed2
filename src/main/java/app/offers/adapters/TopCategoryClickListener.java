/*
 * Handles a tap on a category name in TopCategoryAdapter. On click it reads the category at its
 * stored position and sends its name and id to the adapter's listener.
 */
package app.offers.adapters;

import android.view.View;

class TopCategoryClickListener implements View.OnClickListener {
    final TopCategoryAdapter adapter;
    final int position;

    TopCategoryClickListener(TopCategoryAdapter topCategoryAdapter, int i) {
        adapter = topCategoryAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCategorySelected(adapter.categories.get(position).getCatName(),
                adapter.categories.get(position).getCatId());
    }
}
