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
        // Only the phone number of the clicked post is stored. The receiver gets nothing else
        // about the post.
        adapter.selectedPhoneNumber = adapter.listings.get(position).getPhoneNumber();
        adapter.listener.onResult();

    }
}
