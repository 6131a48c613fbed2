/*
 * Receives the outcome of the bank account request for BankAccountInfoActivity. Success hands the
 * response to setBankResponse. Every other outcome hides the loading layout, and the API error and
 * message cases also show a long toast.
 */
package withdrawBalance.activity;

import android.view.View;

import rallaDex.response.BankAcountResponse;

import utils.AppUtils;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

class BankAccountCallback extends MessageTypeApiCallback<BankAcountResponse> {
    final BankAccountInfoActivity activity;

    BankAccountCallback(BankAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        // The base class delivers the body as Object, so it is cast to the declared response type
        // before being handed on.
        BankAcountResponse bankAcountResponse = (BankAcountResponse) response;
        activity.setBankResponse(bankAcountResponse);
    }

    @Override
    protected void onFailure(String message) {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onApiError(ApiError apiError) {
        activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity.context, apiError.getErrorMessage());
    }

    @Override
    protected void onMessage(String message) {
        activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity.context, message);
    }

    @Override
    protected void onStatusCode(int status) {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onStarted() {
        // Besides hiding the loader, this outcome sends the user to the access token screen
        // through AppUtils.
        activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.context);
    }
}
