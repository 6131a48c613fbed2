/*
 * Passes the password popup's buttons on to the confirm activity. Cancel only restores its resize
 * input mode, and the positive button just logs.
 */
package recharge;

import android.app.Dialog;

import utils.AppUtils;
import utils.InfoPopupDialog;

class ConfirmDialogCallback implements InfoPopupDialog.InfoPopupCallback {
    final RechargeConfirmActivity activity;

    ConfirmDialogCallback(RechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        AppUtils.logDebug("", "");
    }

    @Override
    public void onNegative() {
        activity.setAdjustResizeMode();
    }

    @Override
    public void onAction(String password, Dialog dialog) {
        // Stored on the activity first, because the password-redirect callback later passes this
        // same value to the password-change screen.
        activity.password = password;
        activity.setAdjustResizeMode();
        activity.verifyPassword();
    }
}
