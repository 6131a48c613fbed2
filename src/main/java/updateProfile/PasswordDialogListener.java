package updateProfile;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * Handles the login password prompt.
 */
class PasswordDialogListener implements InfoPopupDialog.InfoPopupCallback {
    final UpdateProfileNewActivity activity;
        PasswordDialogListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPositive() {

        }

        @Override
        public void onAction(String input, Dialog dialog) {
            // The dialog has closed itself; the keyboard used for the password is hidden too.
            activity.hideKeyboard();
            activity.loginPassword = input;
                // Passes 1 to loadAds, whose meaning is not defined here.
                activity.loadAds(1);
            }

        @Override
        public void onNegative() {
        }
    }
