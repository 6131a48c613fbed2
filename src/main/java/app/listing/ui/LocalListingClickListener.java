/*
 * Copies the tapped post's phone number and id into the adapter's selection fields, then fires the
 * adapter's callback so the receiver can read both.
 */
package app.listing.ui;

import android.view.View;

class LocalListingClickListener implements View.OnClickListener {
    final LocalListingAdapter adapter;
    final int position;

    LocalListingClickListener(LocalListingAdapter ad, int pos) {
        adapter = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPhoneNumber = adapter.listings.get(position).getPhoneNumber();
        adapter.selectedId = adapter.listings.get(position).getId();
        adapter.listener.onResult();

    }
}
