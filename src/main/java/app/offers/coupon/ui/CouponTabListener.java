/*
 * Switches the coupons screen between coupons and offers: each selection resets both page counters
 * and firstPage on the CouponsPresenter, then tab 0 loads "coupon" and any other tab loads
 * "Offer".
 */
package app.offers.coupon.ui;

import android.support.design.widget.TabLayout;

class CouponTabListener implements TabLayout.OnTabSelectedListener {

    final CouponsPresenter owner;

    CouponTabListener(CouponsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        owner.couponPage = 1;
        owner.offerPage = 1;
        owner.firstPage = true;
        if (tab.getPosition() == 0) {
            owner.setCuponData("coupon");
        } else {
            owner.setCuponData("Offer");
        }
    }
}
