/*
 * Handles the login reply for VerifyAndCreatePasswordActivity: success hides the loader and passes
 * the reply to handleLoginResponse, while an API or message error hides the loader and closes the
 * screen with a cancel result.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class VerifyPasswordCallback extends ApiCallback<LoginResponse> {

    final VerifyAndCreatePasswordActivity activity;

    VerifyPasswordCallback(VerifyAndCreatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        activity.binding.loader.progressLayout.setVisibility(View.GONE);
        activity.handleLoginResponse(response);
    }

    @Override
    protected void onApiError(ApiError apiError) {
        activity.binding.loader.progressLayout.setVisibility(View.GONE);
        activity.finishWithCancel();
    }

    @Override
    protected void onMessageError(String message) {
        activity.binding.loader.progressLayout.setVisibility(View.GONE);
        activity.finishWithCancel();
    }

    @Override
    protected void onSessionExpired() {
        // Session expiry only opens the access-token screen; the loader is left as it is.
        AppUtils.startAccessTokenActivity(activity.context);
    }
}
