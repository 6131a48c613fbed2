package app.offers.coupon.ui;

import android.support.design.widget.TabLayout;

/**
 * Switches between coupons (tab 0) and offers (any other tab), starting again from page one.
 */
class CouponTabListener implements TabLayout.OnTabSelectedListener {

    final CouponsPresenter owner;

    CouponTabListener(CouponsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {
        owner.couponPage = 1;
        // Both are reset before the load so it counts as a fresh first page.
        owner.firstPage = true;
        if (tab.getPosition() == 0) {
            owner.setCuponData("coupon");
        } else {
            owner.setCuponData("Offer");
        }
    }
}
