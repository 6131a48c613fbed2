/*
 * Receives the recharge detail reply for the activity. On success it swaps the progress layout for
 * the scroll view, stores the parsed response on the activity and fills the screen. On failure,
 * error or cancellation it hides the progress layout and closes the screen, and an error shows its
 * text first.
 */
package recharge.Response;

import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

import recharge.Response.model.PaymentStatusResponse;

class RechargeDetailCallback extends ApiCallback<PaymentStatusResponse> {
    final RechargeDetailConfirmationActivity activity;

    RechargeDetailCallback(RechargeDetailConfirmationActivity rechargeDetailConfirmationActivity) {
        this.activity = rechargeDetailConfirmationActivity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        this.activity.mainLayout.setVisibility(View.GONE);
        this.activity.scrollView.setVisibility(View.VISIBLE);
        // Stored before displayDetails runs because SupportChatCallback later reads this response
        // to build the dispute message.
        this.activity.detailResponse = (PaymentStatusResponse) response;
        this.activity.displayDetails(this.activity.detailResponse.getResponse());
    }

    @Override
    protected void onFailure(ApiError apiError) {
        this.activity.mainLayout.setVisibility(View.GONE);
        this.activity.finish();
    }

    @Override
    protected void onError(String message) {
        this.activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(this.activity, message);
        this.activity.finish();
    }

    @Override
    protected void onCancelled() {
        this.activity.mainLayout.setVisibility(View.GONE);
        this.activity.finish();
    }
}
