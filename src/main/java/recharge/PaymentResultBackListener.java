/*
 * Back arrow on the payment result screen. It goes through onBackPressed, so the activity's own
 * back handling applies.
 */
package recharge;

import android.view.View;

class PaymentResultBackListener implements View.OnClickListener {
    final RechargePaymentResultActivity activity;

    PaymentResultBackListener(RechargePaymentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
