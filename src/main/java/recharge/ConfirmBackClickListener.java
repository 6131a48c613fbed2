/*
 * Click handler that gives the confirmation screen's back control the same effect as the system
 * back key, through onBackPressed.
 */
package recharge;

import android.view.View;

class ConfirmBackClickListener implements View.OnClickListener {
    final RechargeConfirmActivity activity;

    ConfirmBackClickListener(RechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
