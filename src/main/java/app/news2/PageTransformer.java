/*
 * Shifts coupon pages sideways based on the pager's current item, not each page's own position, so
 * every page moves by the same amount. The shift is -50 pixels on the first item, 60 on the last
 * and 0 otherwise.
 */
package app.news2;

import android.support.v4.view.ViewPager;
import android.view.View;

import mainActivity.holder.CouponHolder;

class PageTransformer implements ViewPager.PageTransformer {
    final LockScreenAdapter host;
    final CouponHolder holder;
    PageTransformer(LockScreenAdapter host, CouponHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void transformPage(View page, float position) {
        // With a single coupon, item 0 is both first and last; this branch is checked first,
        // giving -50.
        if (holder.couponPager.getCurrentItem() == 0) {
            page.setTranslationX(-50);

        } else if (holder.couponPager.getCurrentItem() == (host.couponAdapter.getCount() - 1)) {
            page.setTranslationX(60);
        } else {
            page.setTranslationX(0);
        }
    }
}
