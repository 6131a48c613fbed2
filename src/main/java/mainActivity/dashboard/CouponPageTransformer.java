/*
 * Applies one fixed horizontal shift to every coupon page, chosen from the pager's current item
 * and not from each page's own position.
 */
package mainActivity.dashboard;

import android.support.v4.view.ViewPager;
import android.view.View;

import mainActivity.holder.CouponHolder;

/**
 * Shifts the coupon pages left on the first coupon and right on the last, so the neighbour peeks in.
 */
class CouponPageTransformer implements ViewPager.PageTransformer {
    final DashboardAdapter host;
    final CouponHolder holder;

    CouponPageTransformer(DashboardAdapter host, CouponHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void transformPage(View page, float position) {
        // Every page gets the same offset. With 5 coupons, item 0 gives -50, item 4 gives 60 and
        // items 1 to 3 give 0. With a single coupon, the first branch wins.
        if (holder.couponPager.getCurrentItem() == 0) {
            page.setTranslationX(-50);
        } else if (holder.couponPager.getCurrentItem() == (host.couponAdapter.getCount() - 1)) {
            page.setTranslationX(60);
        } else {
            page.setTranslationX(0);
        }
    }
}
