/*
 * Receives the bank/UPI details reply for BankUpiInfoActivtiy. Success passes the parsed reply to
 * the activity's setBankResponse and does not touch the loading layout here; each other outcome
 * hides the loading layout. Errors and failures also toast their message, and an expired session
 * opens the token screen with the activity's stored context. Alerts and password expiry only hide
 * the loader.
 */
package rallaDex.activity;

import android.view.View;

import rallaDex.response.BankAcountResponse;

import utils.AppUtils;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

class BankUpiInfoCallback extends MessageTypeApiCallback<BankAcountResponse> {
	final BankUpiInfoActivtiy activity;

	BankUpiInfoCallback(BankUpiInfoActivtiy activity)
	{
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Object responseObj, String response)
	{
		BankAcountResponse bankAcountResponse = (BankAcountResponse) responseObj;
		activity.setBankResponse(bankAcountResponse);
	}

	@Override
	protected void onAlert(String errmsg)
	{
		activity.loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onError(ApiError error)
	{
		activity.loadingLayout.setVisibility(View.GONE);
		AppUtils.showLongToast(activity.context, error.getErrorMessage());
	}

	@Override
	protected void onFailure(String response)
	{
		activity.loadingLayout.setVisibility(View.GONE);
		AppUtils.showLongToast(activity.context, response);
	}

	@Override
	protected void onPasswordExpired(int responseCode)
	{
		activity.loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onSessionExpired()
	{
		activity.loadingLayout.setVisibility(View.GONE);
		AppUtils.startAccessTokenActivity(activity.context);
	}
}
