/*
 * Dialog button handler that only cancels the dialog. RechargeRetryDialogListener is the handler
 * that goes on to confirmation.
 */
package recharge;

import android.content.DialogInterface;

class RechargeDialogCancelListener implements DialogInterface.OnClickListener {
    final Recharge activity;

    RechargeDialogCancelListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        d.cancel();
    }
}
