/*
 * Handles the availability check that comes before a payout and routes the user by response
 * status. Status 1 with a true flag opens the confirmation screen with the typed password and
 * amount, and a false flag shows the server message under the form. Status 123 opens the
 * change-password screen and 121 shows a cancelable dialog. Anything else shows a message in the
 * error text.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.ApiCallback;
import utils.api.ApiError;

import withdrawBalance.activity.PaytmConfirmationActivity;
import withdrawBalance.response.PaytmAvailResponse;

class PaytmAvailCallback extends ApiCallback<PaytmAvailResponse>{
    final WithdrawAmountPresenter presenter;
    /**
     * Only the 123 branch uses this stored password. The confirmation screen gets whatever text is
     * currently in passwordInput.
     */
    final String password;

    PaytmAvailCallback(WithdrawAmountPresenter presenter,
        String password) {
        this.presenter = presenter;
        this.password = password;
    }

    @Override
    protected void onSuccess(Object response,String statusMessage) {
        PaytmAvailResponse paytmAvailResponse = (PaytmAvailResponse) response;
        presenter.binding.loaderLayout.progressBar.setVisibility(View.GONE);

        if (paytmAvailResponse != null && paytmAvailResponse.getResponseStatus()==1) {
            if (paytmAvailResponse.getStatus()) {
                Intent intent = new Intent(presenter.activity, PaytmConfirmationActivity.class);
                // Both values are read from the input fields when the reply arrives, so edits made
                // while the request was in flight are what get passed on.
                intent.putExtra("password", presenter.binding.passwordInput.getText().toString());
                intent.putExtra("balance", presenter.binding.amountInput.getText().toString());
                presenter.activity.startActivityForResult(intent, 1);
            } else {
                presenter.binding.errorText.setVisibility(View.VISIBLE);
                presenter.binding.errorText.setText(paytmAvailResponse.getResponseMessage());
            }
        }else if (paytmAvailResponse!=null && paytmAvailResponse.getResponseStatus()==123) {
            Intent intent = new Intent(presenter.activity, ChangePassword.class);
            intent.putExtra(IntentKeys.PASSWORD, password);
            presenter.activity.startActivity(intent);
        }
        else if (paytmAvailResponse!=null && paytmAvailResponse.getResponseStatus()==121) {
            AppUtils.showCancelableDialog(paytmAvailResponse.getResponseMessage(), presenter.activity);
        }
        else {
            presenter.binding.errorText.setVisibility(View.VISIBLE);
            // A null response reaches this branch and shows the status message instead.
            presenter.binding.errorText.setText(paytmAvailResponse != null ? paytmAvailResponse.getResponseMessage() : statusMessage);
        }
    }

    @Override
    protected void onNetworkFailure(ApiError error) {
        presenter.binding.loaderLayout.progressBar.setVisibility(View.GONE);
        Toast.makeText(presenter.activity, "Unable to connect to server. Try after sometime.", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onFailure(String response) {
        // A failure reply hides the loader and shows nothing else.
        presenter.binding.loaderLayout.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void hideLoader() {

    }
}
