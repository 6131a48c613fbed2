/*
 * Dialog button handler that only cancels the dialog. Unlike DthRetryDialogListener, it does not
 * go on to the confirmation step.
 */
package recharge;

import android.content.DialogInterface;

class DthDialogCancelListener implements DialogInterface.OnClickListener {
    final DTHRechargeActivity activity;

    DthDialogCancelListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        d.cancel();
    }
}
