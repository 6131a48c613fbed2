/*
 * Handles the outcomes of an API call made for EnterOtpCreatePasswordMiscallActivity by writing
 * directly to that activity's package-visible views. Every outcome first hides rootLayout. Success
 * also shows the server message as a long toast, hides errorText and restarts the resend timer,
 * while failure puts the message into errorText. onStart passes activity.self to
 * AppUtils.startAccessTokenActivity.
 */
package loginRegistration.activity;

import android.content.Context;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class MiscallOtpCallback extends ApiCallback<ApiResponse> {
    final EnterOtpCreatePasswordMiscallActivity activity;

    MiscallOtpCallback(EnterOtpCreatePasswordMiscallActivity callbackActivity) {
        this.activity = callbackActivity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.rootLayout.setVisibility(View.GONE);
        Context context = activity.getApplicationContext();
        if (context != null) {
            AppUtils.showLongToast(context, message);
            activity.errorText.setVisibility(View.GONE);
            activity.startResendTimer();
        }
    }

    @Override
    protected void onError(ApiError error) {
        // An ApiError only hides rootLayout, and errorText keeps whatever state it already had, so
        // the user sees no message on this path.
        activity.rootLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.rootLayout.setVisibility(View.GONE);
        activity.errorText.setVisibility(View.VISIBLE);
        activity.errorText.setText(message);
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(activity.self);
    }
}
