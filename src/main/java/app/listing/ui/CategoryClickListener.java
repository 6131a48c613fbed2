/*
 * Filters the adapter's listing pool by the tapped category and reports the result through the
 * adapter's callback.
 */
package app.listing.ui;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final BusinessCategoryAdapter adapter;
    final int position;

    CategoryClickListener(BusinessCategoryAdapter ad, int pos) {
        adapter = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        // Clearing first means results never accumulate across taps.
        if (!adapter.filteredListings.isEmpty()) {
            adapter.filteredListings.clear();
        }
        int categoryId = adapter.categories.get(position).getId();
        for (int i = 0; i < adapter.listings.size(); i++) {

            // For category id 7, a listing tagged [3, 7] is kept and one tagged [5] is not. Each
            // listing is added at most once, and the pool's order is preserved.
            if (adapter.listings.get(i).getCategories().contains(categoryId)) {
                adapter.filteredListings.add(adapter.listings.get(i));
            }
        }
        adapter.selectedCategoryName = adapter.categories.get(position).getName();
        // When nothing matches, the callback does not fire, even though selectedCategoryName
        // already names the tapped category.
        if (!adapter.filteredListings.isEmpty()) {
            adapter.listener.onResult();
        }

    }
}
