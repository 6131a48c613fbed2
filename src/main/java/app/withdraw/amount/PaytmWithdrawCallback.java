/*
 * Handles the withdrawal response for PaytmConfirmationPresenter. A response with status 1 opens
 * PaytmPaymentSuccessActivity with the balance, both messages, an isPaytm flag and the transfer
 * status. Any other response shows the presenter's non-cancelable error dialog, and an API error
 * shows a toast.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

import withdrawBalance.activity.PaytmPaymentSuccessActivity;
import withdrawBalance.response.PaytmWithdrawalResponse;

class PaytmWithdrawCallback extends ApiCallback<PaytmWithdrawalResponse> {
    final PaytmConfirmationPresenter presenter;

    PaytmWithdrawCallback(PaytmConfirmationPresenter paytmConfirmationPresenter) {
        this.presenter = paytmConfirmationPresenter;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.activity);
    }

    @Override
    protected void onSuccess(Object data, String status) {
        PaytmWithdrawalResponse response = (PaytmWithdrawalResponse) data;
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // Only a response status of exactly 1 counts as success.
        if (response != null && response.getResponseStatus() == 1) {
            Intent intent = new Intent(presenter.activity, PaytmPaymentSuccessActivity.class);
            intent.putExtra("balance", presenter.balance);
            intent.putExtra("msg1", response.getResponse().getMsg1());
            intent.putExtra("msg2", response.getResponse().getMsg2());
            // isPaytm is sent as the string "1", not as a boolean.
            intent.putExtra("isPaytm", "1");
            // The transfer status arrives as a string and is parsed to int here, so a non-numeric
            // value throws inside the callback.
            intent.putExtra("status", Integer.parseInt(response.getResponse().getTransferStatus()));
            presenter.activity.startActivityForResult(intent, 1);
        } else {
            // This runs when the response is null too, so a generic message is shown in that
            // case.
            presenter.showErrorDialog(response != null ? response.getResponseMessage()
                    : "Unable to connect to server. Try after sometime.", presenter.activity);
        }
    }

    @Override
    protected void onError(ApiError error) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        Toast.makeText(presenter.activity, "Unable to connect to server. Try after sometime.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Failure only hides the progress bar and shows the user nothing.
     */
    @Override
    protected void onFailure(String message) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
    }
}
