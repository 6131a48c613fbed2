/*
 * Handles the reply to the password check on the confirm activity. Success starts payment, and a
 * dialog error is shown in a cancelable dialog. A redirect opens the password-change screen with
 * the entered password, and onComplete opens the access-token screen. Every outcome restores the
 * resize input mode, and every branch except onComplete hides the loading layout.
 */
package recharge;

import android.content.Intent;
import android.view.View;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class PasswordRedirectCallback extends MessageTypeApiCallback<ApiResponse> {
    final RechargeConfirmActivity activity;

    PasswordRedirectCallback(RechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        // Payment starts only after the password check succeeds.
        activity.startPayment();
        activity.setAdjustResizeMode();
    }

    @Override
    protected void onDialogError(String message) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showCancelableDialog(message, activity);
        activity.setAdjustResizeMode();
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.setAdjustResizeMode();
    }

    @Override
    protected void onFailure(String errorMessage) {
        AppUtils.showLongToast(activity, errorMessage);
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.logDebug("****", "error called");
        activity.setAdjustResizeMode();
    }

    @Override
    protected void onRedirect(int responseCode) {
        activity.mainLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity, ChangePassword.class);
        // The password was stored on the activity by ConfirmDialogCallback before verification.
        intent.putExtra(IntentKeys.PASSWORD, activity.password);
        activity.startActivity(intent);
        activity.setAdjustResizeMode();
    }

    @Override
    protected void onComplete() {
        AppUtils.startAccessTokenActivity(activity);
        activity.setAdjustResizeMode();
    }
}
