package lockScreen.threeDLock.threeDLockSetUp;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import lockScreen.threeDLock.threeDLockSetUp.response.ScreenshotResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class ScreenshotCallback2 extends ApiCallback<ScreenshotResponse> {
    final DisableSystemLockActivity activity;
    final ProgressDialog dialog;

    ScreenshotCallback2(DisableSystemLockActivity disableSystemLockActivity, ProgressDialog progressDialog) {
        this.activity = disableSystemLockActivity;
        this.dialog = progressDialog;
    }

    @Override
    protected void onStart() {
        utils.AppUtils.startAccessTokenActivity(this.activity);
    }

    @Override
    protected void onSuccess(Object response, String str) {
        this.dialog.dismiss();
        ScreenshotResponse screenshotResponse = (ScreenshotResponse) response;
        if (screenshotResponse.getResponseStatus().intValue() == 1) {
            g.m.a.F.a(this.activity).a(screenshotResponse.getResponse().getScreenshot()).a(Bitmap.Config.RGB_565).a(this.activity.logoImage);
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        this.dialog.dismiss();
    }

    @Override
    protected void onFailure(String str) {
        this.dialog.dismiss();
    }
}
