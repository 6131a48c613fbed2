/*
 * Dialog button handler that cancels the dialog and then continues the DTH flow by calling
 * proceedToConfirm.
 */
package recharge;

import android.content.DialogInterface;

class DthRetryDialogListener implements DialogInterface.OnClickListener {
    final DTHRechargeActivity activity;

    DthRetryDialogListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        d.cancel();
        activity.proceedToConfirm();
    }
}
