/*
 * Loads the next page of offers through CouponsPresenter.fetchCoupons when the nested scroll view
 * is scrolled to its bottom.
 */
package app.offers.coupon.ui;

import android.support.v4.widget.NestedScrollView;

class OfferScrollListener implements NestedScrollView.OnScrollChangeListener {
    final CouponsPresenter presenter;
    final String flag;

    OfferScrollListener(CouponsPresenter presenter, String flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is where scrollY equals the content height minus the viewport height; for
        // example, 2400 - 800 = 1600.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            // fetchCoupons keeps canLoadMore false until the page answers, so repeated bottom
            // events add only one page.
            if (presenter.canLoadMore) {
                presenter.offerPage = presenter.offerPage + 1;
                presenter.fetchCoupons(flag, presenter.offerPage, "10");
            }
        }
    }
}
