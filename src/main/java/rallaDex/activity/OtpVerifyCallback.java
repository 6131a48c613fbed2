/*
 * Handles the reply whose success starts the OTP resend countdown. Every outcome except session
 * expiry dismisses the loading dialog first. Success clears and hides the error text before the
 * timer starts, an alert shows a cancelable dialog, and a failure toasts and closes the screen
 * with RESULT_CANCELED. Password expiry opens the password change screen without extras, and
 * session expiry opens the token screen.
 */
package rallaDex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class OtpVerifyCallback extends MessageTypeApiCallback<ApiResponse> {
	final BankAccountOtpActivity activity;

	OtpVerifyCallback(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Object response, String responseMessage)
	{
		activity.loadingDialog.dismiss();

		activity.errorText.setText("");
		activity.errorText.setVisibility(View.GONE);

		activity.startResendTimer();
	}

	@Override
	protected void onAlert(String errmsg)
	{
		activity.loadingDialog.dismiss();
		AppUtils.showCancelableDialog(errmsg, activity);
	}

	@Override
	protected void onError(ApiError error)
	{
		activity.loadingDialog.dismiss();
	}

	@Override
	protected void onFailure(String response)
	{
		activity.loadingDialog.dismiss();

		AppUtils.showLongToast(activity, response);

		Intent moveToMain = new Intent();
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

	@Override
	protected void onPasswordExpired(int responseCode)
	{
		activity.loadingDialog.dismiss();
		Intent i = new Intent(activity, ChangePassword.class);
		activity.startActivity(i);
	}

	@Override
	protected void onSessionExpired()
	{
		AppUtils.startAccessTokenActivity(activity);
	}
}
