/*
 * Handles the outcomes of an API call made for EnterOtpSignUp by writing directly to that
 * activity's package-visible views. Each outcome hides mainLayout. Success shows the server
 * message as a long toast, hides errorText and restarts the resend timer. Failure puts the message
 * into errorText, and an ApiError only hides the layout. onStart hands activity.activity to
 * AppUtils.startAccessTokenActivity.
 */
package loginRegistration.activity;

import android.content.Context;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class SignUpOtpCallback extends ApiCallback<ApiResponse> {
    final EnterOtpSignUp activity;

    SignUpOtpCallback(EnterOtpSignUp callbackActivity) {
        this.activity = callbackActivity;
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
