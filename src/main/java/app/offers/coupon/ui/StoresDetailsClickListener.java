/*
 * Opens StoresDetailsActivity from the coupons home activity when the bound view is tapped; the
 * intent carries no extras, so the store screen gets no store choice from here.
 */
package app.offers.coupon.ui;

import android.content.Intent;
import android.view.View;

import fenriTia.acitivity.CuponsDealsHomeActivity;
import fenriTia.acitivity.StoresDetailsActivity;

class StoresDetailsClickListener implements View.OnClickListener {

    final CouponsPresenter owner;
    final CuponsDealsHomeActivity activity;

    StoresDetailsClickListener(CouponsPresenter owner, CuponsDealsHomeActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StoresDetailsActivity.class);
        activity.startActivity(intent);
    }
}
