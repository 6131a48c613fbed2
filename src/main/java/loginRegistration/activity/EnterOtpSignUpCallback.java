/*
 * Receives the OTP sign-up API result for EnterOtpSignUp. Every outcome hides the activity's
 * mainLayout. A success passes the raw payload to handleOtpResponse without casting it. An error
 * writes its message into errorText and makes it visible. The showLoading hook starts the
 * access-token screen.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class EnterOtpSignUpCallback extends ApiCallback<LoginResponse> {
    final EnterOtpSignUp activity;


    EnterOtpSignUpCallback(EnterOtpSignUp activity){
        this.activity = activity;
    }


    @Override
    protected void onSuccess(Object value, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.handleOtpResponse(value);
    }

    @Override
    protected void onFailure(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onError(String message) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.errorText.setVisibility(View.VISIBLE);
        activity.errorText.setText(message);
    }

    @Override
    protected void showLoading() {
        AppUtils.startAccessTokenActivity(activity.activity);
    }
}
