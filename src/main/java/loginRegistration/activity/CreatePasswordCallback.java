/*
 * Passes the outcome of the create-password API call back to CreatePasswordActivity. Every outcome
 * first hides the progress bar inside the activity's loading layout. A success casts the payload
 * to LoginResponse and hands it to handleLoginResponse. An error message is written into tvError
 * and made visible. The showLoading hook does not show a loader; it starts the access-token screen
 * through AppUtils.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CreatePasswordCallback extends ApiCallback<LoginResponse> {
    final CreatePasswordActivity activity;


    CreatePasswordCallback(CreatePasswordActivity activity){
        this.activity = activity;
    }


    @Override
    protected void onSuccess(Object value, String message) {
        activity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        // A payload of any other type throws ClassCastException here, after the progress bar is
        // already hidden.
        LoginResponse loginResponse = (LoginResponse) value;
        activity.handleLoginResponse(loginResponse);
    }

    @Override
    protected void onFailure(ApiError error) {
        activity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onError(String message) {
        activity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        activity.binding.tvError.setVisibility(View.VISIBLE);
        activity.binding.tvError.setText(message);
    }

    @Override
    protected void showLoading() {
        AppUtils.startAccessTokenActivity(activity.activity);
    }
}
