/*
 * Handles the reply to a bank payout request made from the bank withdrawal activity. Each outcome
 * first hides the activity's main layout. A reply with status 1 marks the payout as done in
 * preferences and opens the success screen with the net amount and the server's two messages. Any
 * other status shows the server message in an error dialog, and an unauthorized reply starts the
 * access-token screen.
 */
package withdrawBalance.activity;

import android.content.Intent;
import android.view.View;

import rallaDex.response.PayoutResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class WithdrawInBankPayoutCallback extends ApiCallback<PayoutResponse> {
    final WithdrawInBankActivity activity;

    WithdrawInBankPayoutCallback(WithdrawInBankActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String responseMsg) {
        activity.mainLayout.setVisibility(View.GONE);
        PayoutResponse payoutResponse = (PayoutResponse) data;
        if (payoutResponse.getResponseStatus() == 1){

            Prefs.putBoolean(activity, Prefs.PAYOUT_DONE, true);

            Intent intent = new Intent(activity.context, PaytmPaymentSuccessActivity.class);
            intent.putExtra("balance", String.valueOf(activity.netAmount));
            intent.putExtra("msg1", payoutResponse.getResponse().getMsg1());
            intent.putExtra("msg2", payoutResponse.getResponse().getMsg2());
            intent.putExtra("status", 2);
            intent.putExtra("isPaytm", "0");
            // Started for a result under the activity's request code, so the activity gets control
            // back when that screen closes.
            activity.startActivityForResult(intent, activity.requestCode);

        }else {

            AppUtils.showErrorDialog(payoutResponse.getResponseMessage(), activity.context);

        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    // Session no longer valid: ask for a new access token
    @Override
    protected void onUnauthorized() {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.context);
    }
}
