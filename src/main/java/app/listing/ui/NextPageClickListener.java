/*
 * Computes the banner page after the one the button sits on, stores it in the pager's currentPage
 * and then reports it through the callback.
 */
package app.listing.ui;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final BannerPagerAdapter pager;
    final int position;

    NextPageClickListener(BannerPagerAdapter ad, int pos) {
        pager = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        // wraps from the last page back to the first
        if (position >= 0 && position < 2) {
            pager.currentPage = position + 1;
        } else {
            pager.currentPage = 0;
        }

        pager.listener.onResult();

    }
}
