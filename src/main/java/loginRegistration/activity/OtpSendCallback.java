/*
 * Handles the reply to an OTP send request, and each outcome hides rootLayout. Success toasts the
 * server message, hides the error and starts the resend countdown. A failure shows its text, and a
 * cancel opens the access-token screen.
 */
package loginRegistration.activity;

import android.content.Context;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class OtpSendCallback extends ApiCallback<ApiResponse> {
    final EnterOtpCreatePassword password;
    OtpSendCallback(EnterOtpCreatePassword password) { this.password = password; }

    @Override protected void onSuccess(Object response, String message) {
        password.rootLayout.setVisibility(View.GONE);
        Context context = password.getApplicationContext();
        // With no application context, the toast, error reset and timer are all skipped, though
        // the loading layout has already been hidden.
        if (context != null) {
            AppUtils.showLongToast(context, message);
            password.errorText.setVisibility(View.GONE);
            password.startResendTimer();
        }
    }
    @Override protected void onError(ApiError error) { password.rootLayout.setVisibility(View.GONE); }

    @Override protected void onFailure(String t) {
        password.rootLayout.setVisibility(View.GONE);
        password.errorText.setVisibility(View.VISIBLE);
        password.errorText.setText(t);
    }

    @Override protected void onCancel() { AppUtils.startAccessTokenActivity(password.self); }
}
