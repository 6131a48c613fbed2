/*
 * On success it calls requestPartialActive. Failures, API errors and an expired session all end in
 * showError, which gives control back to the password popup.
 */
package lockScreen.activity;

import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

/**
 * Answer to the account password check. A correct password goes on to the partial-active request;
 * any other answer shows its message and enables the popup again.
 */
class PassCheckCallback extends ApiCallback<ApiResponse> {

    final LockScreenPassActivity activity;

    PassCheckCallback(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        // The progress bar and the disabled inputs are left as they are for the next request.
        activity.requestPartialActive();
    }

    @Override
    protected void onFailure(String message) {
        showError(message);
    }

    @Override
    protected void onError(ApiError apiError) {
        showError(apiError.getErrorMessage());
    }

    @Override
    protected void onSessionExpired() {
        // The error line is cleared but made visible, and the inputs are enabled again before the
        // access-token screen opens.
        showError("");
        AppUtils.startAccessTokenActivity(activity);
    }

    /**
     * Undoes what SubmitPasswordClickListener disabled, so another password can be tried. The
     * message is shown as given, even when it is empty.
     */
    private void showError(String message) {
        activity.progressBar.setVisibility(View.GONE);
        activity.verifyButton.setEnabled(true);
        activity.passwordEdit.setEnabled(true);
        activity.cancelPassText.setEnabled(true);
        activity.errorText.setVisibility(View.VISIBLE);
        activity.errorText.setText(message);
    }
}
