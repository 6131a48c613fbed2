/*
 * Handles the reply to a dispute request sent from the recharge detail screen. On success it
 * starts the support chat on the activity. On failure, error or cancellation it only hides the
 * progress layout, and an error also shows its message as a long toast.
 */
package recharge.Response;

import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class DisputeCallback extends ApiCallback<ApiResponse> {
    final RechargeDetailConfirmationActivity activity;

    DisputeCallback(RechargeDetailConfirmationActivity rechargeDetailConfirmationActivity) {
        this.activity = rechargeDetailConfirmationActivity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        // The progress layout stays visible here; SupportChatCallback hides it later.
        this.activity.initFreshchat();
    }

    @Override
    protected void onFailure(ApiError apiError) {
        this.activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onError(String message) {
        this.activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(this.activity, message);
    }

    @Override
    protected void onCancelled() {
        this.activity.mainLayout.setVisibility(View.GONE);
    }
}
