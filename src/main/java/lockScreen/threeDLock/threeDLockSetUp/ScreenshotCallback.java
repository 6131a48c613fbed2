/*
 * Receives the result of WelcomeSlideFragment's screenshot request. Success, failure and error all
 * hide the loading layout. Only a success with status 1 loads the returned screenshot URL into the
 * fragment's screenshot image through Picasso.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.graphics.Bitmap;
import android.view.View;

import com.squareup.picasso.Picasso;

import lockScreen.threeDLock.threeDLockSetUp.response.ScreenshotResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ScreenshotCallback extends ApiCallback<ScreenshotResponse> {
    final WelcomeSlideFragment fragment;

    ScreenshotCallback(WelcomeSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(Object result, String message) {
        ScreenshotResponse response = (ScreenshotResponse) result;
        fragment.loadingLayout.setVisibility(View.GONE);
        // With any other status the image stays unchanged and the loading layout is already
        // hidden.
        if (response.getResponseStatus().intValue() == 1) {
            // RGB_565 uses two bytes per pixel instead of four, which halves the bitmap's memory
            // and drops alpha.
            Picasso.with(fragment.getActivity()).
                    load(response.getResponse().getScreenshot()).
                    config(Bitmap.Config.RGB_565).
                    into(fragment.screenshotImage);
        }
    }

    @Override
    protected void onFailure(ApiError apiError) {
        fragment.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onError(String exceptionMsg) {
        fragment.loadingLayout.setVisibility(View.GONE);
    }
}
