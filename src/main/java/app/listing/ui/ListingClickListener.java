/*
 * Records the tapped listing on the adapter and then notifies its callback, in that order so the
 * field is already set when the callback reads it.
 */
package app.listing.ui;

import android.view.View;

class ListingClickListener implements View.OnClickListener {
    final ListingAdapter adapter;
    final int position;

    ListingClickListener(ListingAdapter ad, int pos) {
        adapter = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedListing = adapter.listings[position];
        adapter.listener.onResult();

    }
}
