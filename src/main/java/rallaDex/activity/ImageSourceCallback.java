/*
 * Routes the image-source dialog's answer to ChangeBankAccountActivity: the positive button starts
 * the gallery chooser, the negative button the camera chooser, and a link action only logs.
 */
package rallaDex.activity;

import android.app.Dialog;

import utils.AppUtils;
import utils.InfoPopupDialog;

class ImageSourceCallback implements InfoPopupDialog.InfoPopupCallback {
    final ChangeBankAccountActivity activity;

    ImageSourceCallback(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.pickFromGallery();
    }

    @Override
    public void onNegative() {
        activity.pickFromCamera();
    }

    @Override
    public void onAction(String url, Dialog dialog) {
        AppUtils.logDebug("", "");
    }
}
