/*
 * Second login-reply handler for VerifyAndCreatePasswordActivity: on success it hides the loader
 * and clears isPasswordChange before handleLoginResponse runs, so that method sees false. Errors
 * show their message as a long toast and close with a cancel result.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class VerifyPasswordResultCallback extends ApiCallback<LoginResponse> {

    final VerifyAndCreatePasswordActivity activity;

    VerifyPasswordResultCallback(VerifyAndCreatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        activity.binding.loader.progressLayout.setVisibility(View.GONE);
        response = (LoginResponse) response;

        activity.isPasswordChange = false;
        activity.handleLoginResponse(response);
    }

    @Override
    protected void onApiError(ApiError apiError) {
        AppUtils.showLongToast(activity.context, apiError.getErrorMessage());
        activity.finishWithCancel();
    }

    @Override
    protected void onMessageError(String message) {
        AppUtils.showLongToast(activity.context, message);
        activity.finishWithCancel();
    }

    @Override
    protected void onSessionExpired() {
    }
}
