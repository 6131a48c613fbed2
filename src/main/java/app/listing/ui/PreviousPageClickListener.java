/*
 * Computes the banner page before the one the button sits on, stores it in the pager's currentPage
 * and then reports it through the callback.
 */
package app.listing.ui;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
    final BannerPagerAdapter pager;
    final int position;

    PreviousPageClickListener(BannerPagerAdapter ad, int pos) {
        pager = ad;
        position = pos;
    }

    @Override
    public void onClick(View view) {


        // wraps from the first page back to the last
        if (position > 0 && position <= 2) {
            pager.currentPage = position - 1;
        } else {
            pager.currentPage = 2;
        }


        pager.listener.onResult();

    }
}
