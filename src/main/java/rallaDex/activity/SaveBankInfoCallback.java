/*
 * Receives the save-beneficiary reply for AddBeneficaryBankAccount, and every outcome hides the
 * loading screen. Only success shows the server message, returns RESULT_OK and closes the form. A
 * failure only logs the response, while errors and session expiry leave the form open without a
 * message.
 */
package rallaDex.activity;

import android.app.Activity;
import android.view.View;

import rallaDex.response.SaveInfoResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class SaveBankInfoCallback extends ApiCallback<SaveInfoResponse> {
	final AddBeneficaryBankAccount activity;

	SaveBankInfoCallback(AddBeneficaryBankAccount activity)
	{
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Object responseObj, String response)
	{
		activity.loadingScreen.setVisibility(View.GONE);
		SaveInfoResponse iciciAddNewResponse = (SaveInfoResponse) responseObj;

		AppUtils.showLongToast(activity, iciciAddNewResponse.getResponse().getMessage());
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	protected void onError(ApiError error)
	{
		activity.loadingScreen.setVisibility(View.GONE);
	}

	@Override
	protected void onFailure(String response)
	{
		activity.loadingScreen.setVisibility(View.GONE);
		AppUtils.logDebug("bank", response);
	}

	@Override
	protected void onSessionExpired()
	{
		activity.loadingScreen.setVisibility(View.GONE);
	}
}
