/*
 * Click handler that forwards a tap to the given activity's onBackPressed, so the header back
 * arrow acts like the system back button.
 */
package recharge.Response;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final RechargeDetailConfirmationActivity activity;

    BackClickListener(RechargeDetailConfirmationActivity rechargeDetailConfirmationActivity) {
        this.activity = rechargeDetailConfirmationActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
