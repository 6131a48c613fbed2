/*
 * Handles the payout reply for WithdrawBankUPIActivity: every outcome hides the activity's main
 * layout, errors show a toast, and onStart opens the access-token screen instead. A successful
 * reply toasts its message and closes the activity with RESULT_OK.
 */
package rallaDex.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import rallaDex.response.PayoutResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class PayoutCallback extends ApiCallback<PayoutResponse> {

    final WithdrawBankUPIActivity activity;
    /**
     * Passed to updateBalance on success; the onSuccess parameter of the same name shadows it,
     * hence this.message there.
     */
    final String message;

    PayoutCallback(WithdrawBankUPIActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    protected void onSuccess(Object o, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        PayoutResponse response = (PayoutResponse) o;
        // msg1 and msg2 are joined with no separator when msg1 is non-empty, so "A" and "B" give
        // "AB"; otherwise the top-level response message is shown.
        String msg = response != null && response.getResponse() != null && !TextUtils.isEmpty(response.getResponse().getMsg1()) ? response.getResponse().getMsg1() + response.getResponse().getMsg2() : response.getResponseMessage();
        AppUtils.showLongToast(activity, msg);
        if (response.getResponseStatus() == 1) {
            activity.updateBalance(this.message);
        }
        // The result is OK even when the status is not 1 and the balance was not updated.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, apiError.toString());
    }

    @Override
    protected void onErrorMessage(String message) {
        AppUtils.showLongToast(activity, message);
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity);
    }
}
