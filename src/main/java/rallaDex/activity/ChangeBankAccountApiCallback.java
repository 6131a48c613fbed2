/*
 * Every outcome first dismisses the activity's loadingDialog. Success then opens
 * BankAccountOtpActivity for REQUEST_OTP, a server refusal shows its message in tvError, an API
 * error becomes a toast, and an expired session starts the access-token screen.
 */
package rallaDex.activity;

import android.content.Intent;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

/**
 * Reply to the account change: once the server takes the new details, the change is confirmed
 * with the OTP sent to the user (BankAccountOtpActivity).
 */
class ChangeBankAccountApiCallback extends ApiCallback<ApiResponse> {
    final ChangeBankAccountActivity activity;

    ChangeBankAccountApiCallback(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        activity.loadingDialog.dismiss();
        Intent intent = new Intent(activity, BankAccountOtpActivity.class);
        intent.putExtra("name", activity.binding.etHolderName.getText().toString().trim());
        intent.putExtra("account", activity.binding.etAccountNumber.getText().toString().trim());
        // The extras are read from the form when the reply arrives, so edits made while waiting
        // are what the OTP screen receives; only the IFSC is upper-cased.
        intent.putExtra("ifsc", activity.binding.etIfscCode.getText().toString().trim().toUpperCase());
        activity.startActivityForResult(intent, ChangeBankAccountActivity.REQUEST_OTP);
    }

    @Override
    protected void onFailure(String message) {
        activity.loadingDialog.dismiss();
        activity.binding.tvError.setVisibility(View.VISIBLE);
        // emptyIfNull shows empty text in place of a null message.
        activity.binding.tvError.setText(AppUtils.emptyIfNull(message));
    }

    @Override
    protected void onFailure(ApiError error) {
        activity.loadingDialog.dismiss();
        AppUtils.showLongToast(activity, error.getErrorMessage());
    }

    @Override
    protected void onSessionExpired() {
        activity.loadingDialog.dismiss();
        AppUtils.startAccessTokenActivity(activity);
    }
}
