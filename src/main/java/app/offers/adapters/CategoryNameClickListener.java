/*
 * Handles a click on a category row's name text. It holds the adapter and the row's category, and
 * on click passes the category's name and id to the adapter's listener.
 */
package app.offers.adapters;

import android.view.View;

import fenriTia.response.categoryResponse.ResponseCollection;

class CategoryNameClickListener implements View.OnClickListener {
    final CategoryArrayAdapter adapter;
    final ResponseCollection category;

    CategoryNameClickListener(CategoryArrayAdapter categoryArrayAdapter, ResponseCollection responseCollection) {
        adapter = categoryArrayAdapter;
        category = responseCollection;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCategorySelected(category.getCatName(), category.getCatId());
    }
}
