/*
 * Opens SeeAllCategoryActivity from the coupons home activity when the bound view is tapped; the
 * intent carries no extras, so the new screen gets nothing from this one.
 */
package app.offers.coupon.ui;

import android.content.Intent;
import android.view.View;

import fenriTia.acitivity.CuponsDealsHomeActivity;
import fenriTia.acitivity.SeeAllCategoryActivity;

class SeeAllCategoryClickListener implements View.OnClickListener {

    final CouponsPresenter owner;
    final CuponsDealsHomeActivity activity;

    SeeAllCategoryClickListener(CouponsPresenter owner, CuponsDealsHomeActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SeeAllCategoryActivity.class);
        activity.startActivity(intent);
    }
}
