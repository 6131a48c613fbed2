/*
 * Receives the sign-up login result for CreatePasswordSignUp. Success, error and failure each stop
 * the progress bar. Success passes the raw data to handleSignUpResponse, an error shows a generic
 * message, a failure shows the received message, and a cancel opens the access-token screen.
 */
package loginRegistration.activity;

import android.view.View;

import com.application.onead.R;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class SignUpLoginCallback extends ApiCallback<LoginResponse> {
    final CreatePasswordSignUp signUpActivity;

    SignUpLoginCallback(CreatePasswordSignUp createPasswordSignUp) {
        this.signUpActivity = createPasswordSignUp;
    }

    /**
     * Handle successful login response
     */
    @Override
    protected void onSuccess(Object data, String message) {
        this.signUpActivity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        // Parsing and navigation happen in handleSignUpResponse; this callback only clears the
        // spinner first.
        this.signUpActivity.handleSignUpResponse(data);
    }

    /**
     * Handle login error
     */
    @Override
    protected void onError(ApiError error) {
        this.signUpActivity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        this.signUpActivity.binding.tvError.setVisibility(View.VISIBLE);
        // onError shows a fixed string, unlike onFailure, which shows the message it receives.
        this.signUpActivity.binding.tvError.setText(this.signUpActivity.getString(R.string.something_went_wrong));
    }

    /**
     * Handle login failure
     */
    @Override
    protected void onFailure(String message) {
        this.signUpActivity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        this.signUpActivity.binding.tvError.setVisibility(View.VISIBLE);
        this.signUpActivity.binding.tvError.setText(message);
    }

    /**
     * Handle login cancel
     */
    @Override
    protected void onCancel() {
        // The progress bar is left as it is on cancel.
        AppUtils.startAccessTokenActivity(this.signUpActivity.activity);
    }
}
