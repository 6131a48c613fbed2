/*
 * InfoPopupDialog callback that writes into ChangeBankAccountActivity's package-visible password
 * field; onPositive does nothing.
 */
package rallaDex.activity;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * Password prompt of the change-account screen: the entered password is kept for the update,
 * cancelling closes the screen.
 */
class ChangeBankAccountListener implements InfoPopupDialog.InfoPopupCallback {
    final ChangeBankAccountActivity activity;

    ChangeBankAccountListener(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        activity.finish();
    }

    @Override
    public void onAction(String pass, Dialog dialog) {
        // The password is stored as entered, with no trimming or empty check.
        activity.password = pass;
    }
}
