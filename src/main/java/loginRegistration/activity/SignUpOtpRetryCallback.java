/*
 * Reacts to the outcomes of an API call for EnterOtpSignUp through that activity's package-visible
 * views, always hiding mainLayout first. On success it shows the message as a long toast, clears
 * errorText and restarts the resend timer, but only when an application context is available. On
 * failure it displays the message in errorText, and an ApiError changes nothing else. onStart
 * passes activity.activity to AppUtils.startAccessTokenActivity.
 */
package loginRegistration.activity;

import android.content.Context;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class SignUpOtpRetryCallback extends ApiCallback<ApiResponse> {
    final EnterOtpSignUp activity;

    SignUpOtpRetryCallback(EnterOtpSignUp enterOtpSignUp) {
        this.activity = enterOtpSignUp;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        Context context = activity.getApplicationContext();
        if (context != null) {
            AppUtils.showLongToast(context, message);
            activity.errorText.setVisibility(View.GONE);
            activity.startResendTimer();
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.errorText.setVisibility(View.VISIBLE);
        activity.errorText.setText(message);
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(activity.activity);
    }
}
