/*
 * Dialog button handler that cancels the dialog and then continues the recharge by calling
 * proceedToConfirm on the Recharge screen.
 */
package recharge;

import android.content.DialogInterface;

class RechargeRetryDialogListener implements DialogInterface.OnClickListener {
    final Recharge activity;

    RechargeRetryDialogListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        d.cancel();
        activity.proceedToConfirm();
    }
}
