/*
 * Receives the answer to a screenshot request made from the system-lock screen. Every outcome,
 * success, error or failure, dismisses the progress dialog, and only a status of 1 loads the
 * returned screenshot into the activity's logo image.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;

import lockScreen.threeDLock.threeDLockSetUp.response.ScreenshotResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class DisableSystemLockScreenshotCallback extends ApiCallback<ScreenshotResponse> {
    final DisableSystemLockActivity activity;
    final ProgressDialog dialog;

    DisableSystemLockScreenshotCallback(DisableSystemLockActivity disableSystemLockActivity, ProgressDialog progressDialog) {
        this.activity = disableSystemLockActivity;
        this.dialog = progressDialog;
    }

    @Override
    protected void onStart() {
        utils.AppUtils.startAccessTokenActivity(this.activity);
    }

    @Override
    protected void onSuccess(Object response, String message) {
        this.dialog.dismiss();
        ScreenshotResponse screenshotResponse = (ScreenshotResponse) response;
        // Any status other than 1 leaves the image as it was; the dialog is already gone either
        // way.
        if (screenshotResponse.getResponseStatus().intValue() == 1) {
            // RGB_565 uses two bytes per pixel instead of four, halving the decoded bitmap's
            // memory and giving up alpha.
            Picasso.with(this.activity).load(screenshotResponse.getResponse().getScreenshot()).config(Bitmap.Config.RGB_565).into(this.activity.logoImage);
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        this.dialog.dismiss();
    }

    @Override
    protected void onFailure(String message) {
        this.dialog.dismiss();
    }
}
