/*
 * Click handler for the dispute label; each tap calls raiseDispute on the activity, which sends a
 * new dispute request.
 */
package recharge.Response;

import android.view.View;

class DisputeClickListener implements View.OnClickListener {
    final RechargeDetailConfirmationActivity activity;

    DisputeClickListener(RechargeDetailConfirmationActivity rechargeDetailConfirmationActivity) {
        this.activity = rechargeDetailConfirmationActivity;
    }

    public void onClick(View view) {
        this.activity.raiseDispute();
    }
}
