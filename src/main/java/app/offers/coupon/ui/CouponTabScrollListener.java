/*
 * Pages coupons in by scroll position: each time the view sits exactly at its bottom and the
 * presenter allows loading, it raises the presenter's page counter and fetches that page for the
 * given flag.
 */
package app.offers.coupon.ui;

import android.support.v4.widget.NestedScrollView;

/**
 * Loads the next coupon page when the scroll view reaches its exact bottom.
 */
class CouponTabScrollListener implements NestedScrollView.OnScrollChangeListener {
    final CouponsPresenter presenter;
    final String flag;

    CouponTabScrollListener(CouponsPresenter presenter, String flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Bottom is reached when scrollY equals child height minus viewport height; e.g. 2400 -
        // 800 = 1600.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            // canLoadMore is false while a page is in flight, which stops repeated bottom events
            // from fetching the same page twice.
            if (presenter.canLoadMore) {
                // The counter is raised before the fetch, so the call asks for the next page; for
                // example, page 1 becomes 2.
                presenter.couponPage = presenter.couponPage + 1;
                // The third argument is the same "10" on every page.
                presenter.fetchCoupons(flag, presenter.couponPage, "10");
            }
        }
    }
}
