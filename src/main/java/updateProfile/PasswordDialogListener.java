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
            // onPasswordSubmitted runs before loginPassword is assigned, so it sees the previous
            // value.
            activity.onPasswordSubmitted();
            activity.loginPassword = input;
                // Passes 1 to loadAds, whose meaning is not defined here.
                activity.loadAds(1);
            }

        @Override
        public void onNegative() {
        }
    }
