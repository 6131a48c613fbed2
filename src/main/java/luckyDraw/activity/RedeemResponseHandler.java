/*
 * Handles the withdrawal API reply for the redeem screen. A success with status 1 swaps the redeem
 * layout for the congratulation layout and loads a top banner; any other status, or a failure
 * string, is handed to startRedeem. Every path except session expiry first dismisses the progress
 * indicator, and session expiry opens the access-token screen instead.
 */
package luckyDraw.activity;

import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

import withdrawBalance.response.PaytmWithdrawalResponse;

class RedeemResponseHandler extends ApiCallback<PaytmWithdrawalResponse>{
	final RedeemActivityConest activity;
	
	RedeemResponseHandler(RedeemActivityConest activity){
		this.activity = activity;
	}

	@Override
	protected void onSuccess(Object data, String successString) {
		activity.dismissProgress();
		PaytmWithdrawalResponse paytmWithdrawalResponse = (PaytmWithdrawalResponse) data;
		try {
			if (paytmWithdrawalResponse.getResponseStatus() == 1) {
				activity.redeemLayout.setVisibility(View.GONE);
				activity.congratulationLayout.setVisibility(View.VISIBLE);

				activity.loadTopBanner();

			} else
				activity.startRedeem(paytmWithdrawalResponse.getResponseMessage(), activity);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onFailure(String errorString) {
		activity.dismissProgress();
		activity.startRedeem(errorString, activity);
	}

	@Override
	protected void onSessionExpired() {
		AppUtils.startAccessTokenActivity(activity);
	}

	@Override
	protected void onError(ApiError apiError) {
		// An ApiError only hides the progress indicator; nothing else is shown to the user.
		activity.dismissProgress();
	}

}
