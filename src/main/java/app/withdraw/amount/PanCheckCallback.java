/*
 * Handles the PAN check started by PaytmConfirmationPresenter.checkPanCardBeforeWithdrawal and
 * decides whether the withdrawal goes ahead. When a PAN is required and its status calls for it,
 * the callback opens AddPanCard or PANDetails for a result with request code 100. In every other
 * successful case it calls submitWithdrawal with the presenter's stored password, balance and
 * appVersionCode. Errors and failures only hide the progress bar, so the user stays on the
 * confirmation screen.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.view.View;

import myPanDetails.activity.AddPanCard;
import myPanDetails.activity.PANDetails;

import dorteVel.pancard.PancardDetails;
import dorteVel.pancard.VerifyPanResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class PanCheckCallback extends ApiCallback<VerifyPanResponse> {
    final PaytmConfirmationPresenter presenter;

    PanCheckCallback(PaytmConfirmationPresenter paytmConfirmationPresenter) {
        this.presenter = paytmConfirmationPresenter;
    }

    @Override
    protected void onStart() {
        // This hides the progress layout at start, even though checkPanCardBeforeWithdrawal showed it just before
        // the call.
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onSuccess(Object data, String status) {
        VerifyPanResponse response = (VerifyPanResponse) data;
        // A null body or a null inner response does nothing further; the progress bar is already
        // hidden in onStart.
        if (response != null) {
            if (response.getResponse() != null) {
                PancardDetails panDetails = response.getResponse();
                if (panDetails.getIsPancardReq()) {
                    // Either a check status of 0 or a getPanCardStatus of 2 opens AddPanCard.
                    if (panDetails.getCheckPanStatus() == 0 || panDetails.getPanCardStatus() == 2) {
                        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
                        Intent intent = new Intent(presenter.activity, AddPanCard.class);
                        presenter.activity.startActivityForResult(intent, 100);
                    } else if (panDetails.getCheckPanStatus() == 3) {
                        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
                        Intent intent = new Intent(presenter.activity, PANDetails.class);
                        presenter.activity.startActivityForResult(intent, 100);
                    } else {
                        presenter.submitWithdrawal(presenter.password, presenter.balance, presenter.appVersionCode);
                    }
                } else {
                    // When no PAN is required, the withdrawal is submitted without looking at
                    // either status.
                    presenter.submitWithdrawal(presenter.password, presenter.balance, presenter.appVersionCode);
                }
            }

        }
    }

    @Override
    protected void onError(ApiError error) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
    }
}
