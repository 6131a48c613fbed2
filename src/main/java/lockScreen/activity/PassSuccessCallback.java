/*
 * On success it stores PARTIAL_ACTIVE as true, records the current date through the activity and
 * swaps the password popup for the snooze confirmation. Failures and API errors give the popup's
 * inputs back and show the message.
 */
package lockScreen.activity;

import android.view.View;

import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

/**
 * Answer to the partial-active request: on success the account is marked partially active, the
 * date is recorded and the snooze confirmation is shown; otherwise the message is shown in the
 * password popup.
 */
class PassSuccessCallback extends ApiCallback<ApiResponse> {

    final LockScreenPassActivity activity;

    PassSuccessCallback(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        Prefs.putBoolean(activity, Prefs.PARTIAL_ACTIVE, true);
        activity.recordCurrentDate();
        // The inputs stay disabled on success, since the popup that holds them is hidden.
        activity.progressBar.setVisibility(View.GONE);
        activity.passVerificationLayout.setVisibility(View.GONE);
        // The confirmation's OK then closes the lock through CloseAndFinishListener, and its cross
        // through DismissNoticeListener leaves the lock open.
        activity.snoozeConfirmLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onFailure(String message) {
        showError(message);
    }

    /**
     * An expired session is not overridden here, unlike in PassCheckCallback.
     */
    @Override
    protected void onError(ApiError apiError) {
        showError(apiError.getErrorMessage());
    }

    /**
     * The same steps as the error path after the password check, so both requests leave the popup
     * in the same state.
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
