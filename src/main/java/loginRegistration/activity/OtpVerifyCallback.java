/*
 * Handles the reply to OTP verification, and each outcome hides rootLayout. Success passes the
 * body to handleLoginResponse, a failure shows its text in errorText, an error shows nothing
 * further, and a cancel opens the access-token screen.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.loginapihelper.LoginResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class OtpVerifyCallback extends ApiCallback<LoginResponse> {
    final EnterOtpCreatePassword password;
    OtpVerifyCallback(EnterOtpCreatePassword password) { this.password = password; }

    @Override protected void onSuccess(Object response, String message) {
        password.rootLayout.setVisibility(View.GONE);
        password.handleLoginResponse(response);
    }
    @Override protected void onError(ApiError error) { password.rootLayout.setVisibility(View.GONE); }

    @Override protected void onFailure(String t) {
        password.rootLayout.setVisibility(View.GONE);
        password.errorText.setVisibility(View.VISIBLE);
        password.errorText.setText(t);
    }

    @Override protected void onCancel() { AppUtils.startAccessTokenActivity(password.self); }
}
