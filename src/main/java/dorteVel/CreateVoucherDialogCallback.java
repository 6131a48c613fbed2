/*
 * Answers the password popup on the voucher creation screen. The action dismisses the dialog,
 * stores the entered password and then verifies it. Negative only dismisses, and positive does
 * nothing.
 */
package dorteVel;

import android.app.Dialog;

import utils.InfoPopupDialog;

class CreateVoucherDialogCallback implements InfoPopupDialog.InfoPopupCallback {

    final CreateVoucherActivity activity;

    CreateVoucherDialogCallback(CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String pass, Dialog resetPasswordDialog) {
        activity.dismissDialog();
        activity.password = pass;
        activity.verifyPassword();
    }

    @Override
    public void onNegative() {
        activity.dismissDialog();
    }

    @Override
    public void onPositive() {

    }
}
