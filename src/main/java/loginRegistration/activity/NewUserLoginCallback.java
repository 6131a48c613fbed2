/*
 * Receives the login API reply for the registration screen. Every outcome hides mainLayout and
 * clears isRequesting so another request can start. Success hands the body to handleLoginResponse,
 * an error shows a toast, a failure shows its text in errorText, and a cancel opens the
 * access-token screen.
 */
package loginRegistration.activity;

import android.view.View;
import android.widget.Toast;

import loginRegistration.response.loginapihelper.LoginResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class NewUserLoginCallback extends ApiCallback<LoginResponse> {
    final NewUserRegistrationActivity activity;
    NewUserLoginCallback(NewUserRegistrationActivity activity) { this.activity = activity; }

    @Override protected void onSuccess(Object body, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        // isRequesting is cleared only after handleLoginResponse returns, so it stays set while
        // the response is processed.
        activity.handleLoginResponse(body);
        activity.isRequesting = false;
    }
    @Override protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
        Toast.makeText(activity.hostActivity, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
        activity.isRequesting = false;
    }
    @Override protected void onFailure(String t) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.errorText.setVisibility(View.VISIBLE);
        activity.errorText.setText(t);
        activity.isRequesting = false;
    }
    @Override protected void onCancel() { AppUtils.startAccessTokenActivity(activity.hostActivity); activity.isRequesting = false; }
}
