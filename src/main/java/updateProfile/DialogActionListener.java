package updateProfile;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * This dialog offers two image sources. The positive button chooses an image from the gallery and
 * the negative button takes a photo with the camera.
 */
class DialogActionListener implements InfoPopupDialog.InfoPopupCallback {
    final UpdateProfileNewActivity activity;
        DialogActionListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPositive() {
            activity.chooseImage();
        }

        @Override
        public void onAction(String input, Dialog dialog) {
        }

        @Override
        public void onNegative() {
            activity.captureImage();
        }
    }
