/*
 * Handles the OTP submission reply for BankAccountOtpActivity. Success dismisses the loading
 * dialog, toasts the server text and closes the screen with RESULT_OK. A failure shows the
 * response in the error text and keeps the screen open, an error only dismisses the dialog, and
 * session expiry opens the token screen.
 */
package rallaDex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class OtpSubmitCallback extends ApiCallback<ApiResponse> {
	final BankAccountOtpActivity activity;

	OtpSubmitCallback(BankAccountOtpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Object responseObj, String response)
	{
		activity.loadingDialog.dismiss();

		AppUtils.showLongToast(activity, response);

		Intent moveToMain = new Intent();
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	protected void onError(ApiError error)
	{
		activity.loadingDialog.dismiss();
	}

	@Override
	protected void onFailure(String response)
	{
		try
		{
			// The reply can arrive while the activity is going away; the check and the catch keep
			// that case from crashing the app.
			if (activity.getApplicationContext() != null)
			{
				activity.loadingDialog.dismiss();

				activity.errorText.setVisibility(View.VISIBLE);
				activity.errorText.setText(response);
			}
		}
		catch (Exception ignore)
		{

		}

	}

	@Override
	protected void onSessionExpired()
	{
		AppUtils.startAccessTokenActivity(activity);
	}
}
