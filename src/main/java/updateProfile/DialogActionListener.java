package updateProfile;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * This dialog offers two image sources. The positive button captures an image and the negative
 * button takes a photo.
 */
class DialogActionListener implements InfoPopupDialog.InfoPopupCallback {
    final UpdateProfileNewActivity activity;
        DialogActionListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPositive() {
            activity.captureImage();
        }

        @Override
        public void onAction(String input, Dialog dialog) {
        }

        @Override
        public void onNegative() {
            activity.takePhoto();
        }
    }
