/*
 * Maps the buttons of the photo source dialog to the picking methods of the second create-business
 * step.
 */
package telsatra.activity;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * The photo source dialog: the positive button (choose from gallery) picks with request code 291,
 * the negative one (take photo) uses the camera with 294.
 */
class PhotoOptionListener implements InfoPopupDialog.InfoPopupCallback {

    private final CreateBusinessNextStepActivity activity;

    PhotoOptionListener(CreateBusinessNextStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.takePhoto();
    }

    @Override
    public void onNegative() {
        activity.takeImage();
    }

    /**
     * The dialog's text action has no effect here, and the dialog passed in is left as it is.
     */
    @Override
    public void onAction(String text, Dialog dialog) {
    }
}
