/*
 * Handles a click on a category row's layout. It holds the adapter and the row's category, and on
 * click passes that category's name and id to the adapter's listener.
 */
package app.offers.adapters;

import android.view.View;

import fenriTia.response.categoryResponse.ResponseCollection;

class CategoryLayoutClickListener implements View.OnClickListener {
    final CategoryArrayAdapter adapter;
    final ResponseCollection category;

    CategoryLayoutClickListener(CategoryArrayAdapter categoryArrayAdapter, ResponseCollection responseCollection) {
        adapter = categoryArrayAdapter;
        category = responseCollection;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter when the click happens.
        adapter.listener.onCategorySelected(category.getCatName(), category.getCatId());
    }
}
