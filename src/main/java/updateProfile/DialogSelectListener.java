/*
 * Popup callback that stores the text entered in the dialog as the activity's password and passes
 * it to verifyPassword; the positive and negative buttons do nothing.
 */
package updateProfile;

import android.app.Dialog;

import utils.InfoPopupDialog;

class DialogSelectListener implements InfoPopupDialog.InfoPopupCallback{
    final UpdateProfileNewActivity activity;
        DialogSelectListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPositive() {

        }

        @Override
        public void onAction(String input, Dialog dialog) {
            activity.password = input;
            activity.verifyPassword(activity.password);
        }

        @Override
        public void onNegative() {

        }
    }
