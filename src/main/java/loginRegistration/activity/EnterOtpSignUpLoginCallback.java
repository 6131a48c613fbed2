/*
 * Handles the same outcomes as the other EnterOtpSignUp callback, but casts a successful payload
 * to LoginResponse before handleOtpResponse receives it. Every outcome hides mainLayout, errors
 * show their message in errorText, and showLoading starts the access-token screen through
 * AppUtils.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class EnterOtpSignUpLoginCallback extends ApiCallback<LoginResponse> {
    final EnterOtpSignUp activity;


    EnterOtpSignUpLoginCallback(EnterOtpSignUp activity){
        this.activity = activity;
    }


    @Override
    protected void onSuccess(Object value, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        // A payload of another type throws ClassCastException here, after mainLayout has already
        // been hidden.
        LoginResponse otpVerifyForSignup = (LoginResponse) value;
        activity.handleOtpResponse(otpVerifyForSignup);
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
