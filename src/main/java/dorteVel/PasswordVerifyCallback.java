/*
 * Reacts to the password check started by CreateVoucherActivity.verifyPassword. Success moves on
 * to the PAN check while the overlay stays up. Messages, failures and network errors hide the
 * overlay. A required password change opens ChangePassword with the current password.
 */
package dorteVel;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class PasswordVerifyCallback extends MessageTypeApiCallback<ApiResponse> {
    final CreateVoucherActivity activity;

    PasswordVerifyCallback(final CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(final Object data, final String tag) {
        // checkPanCardBeforePayment starts a second request, so the network is checked again
        // first; offline, the overlay is hidden and a toast is shown instead.
        if (this.activity.isNetworkAvailable()) {
            this.activity.checkPanCardBeforePayment();
        } else {
            this.activity.progressLayout.setVisibility(View.GONE);
            Toast.makeText(this.activity, this.activity.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onMessage(final String message) {
        activity.progressLayout.setVisibility(View.GONE);
        AppUtils.showCancelableDialog(message, activity);
    }

    @Override
    protected void onComplete() {
    }

    @Override
    protected void onNetworkError(final ApiError error) {
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(final String reason) {
        activity.progressLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity,reason);
    }

    @Override
    protected void onPasswordChangeRequired(final int requestId) {
        // ChangePassword receives the password under IntentKeys.PASSWORD; this path leaves the
        // overlay as it is.
        final Intent intent = new Intent(activity, ChangePassword.class);
        intent.putExtra(IntentKeys.PASSWORD, activity.password);
        activity.startActivity(intent);
    }
}
