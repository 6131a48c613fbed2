/*
 * Publishes the tapped category's name and id on the adapter, then fires the callback
 * unconditionally, so every tap notifies, including repeated taps on the same row.
 */
package app.listing.ui;

import android.view.View;

class LocalCategoryClickListener implements View.OnClickListener {
    final LocalCategoryAdapter adapter;
    final int position;

    LocalCategoryClickListener(LocalCategoryAdapter ad, int pos) {
        adapter = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedCategoryName = adapter.categories.get(position).getName();
        adapter.selectedCategoryId = adapter.categories.get(position).getId();
        adapter.listener.onResult();

    }
}
