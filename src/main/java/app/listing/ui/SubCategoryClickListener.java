/*
 * Records the tapped sub-category's id as a string and its unencoded image URL on the adapter,
 * then fires the callback so both are set before the receiver reads them.
 */
package app.listing.ui;

import android.view.View;

class SubCategoryClickListener implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    final int position;

    SubCategoryClickListener(SubCategoryAdapter ad, int pos) {
        adapter = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedId = String.valueOf(adapter.subCategories.get(position).getId());
        adapter.selectedImageUrl = adapter.subCategories.get(position).getImageUrl();
        adapter.listener.onResult();

    }
}
