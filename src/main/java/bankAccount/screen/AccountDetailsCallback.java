/*
 * Handles the reply to the bank details request that BankAccountPresenter.fetchBankDetails sends,
 * turning each outcome of the base MessageTypeApiCallback into changes on the presenter's binding.
 * On success with an account number, it fills the read-only fields and copies the name, id, edit
 * flag and password into the presenter, where OpenAccountDetailListener and onEditAccount read
 * them later. Without an account number, it sends the user to FillAccountDetail. The other
 * handlers hide or show the content and report the message, or move the user to password change or
 * token renewal.
 */
package bankAccount.screen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import rallaDex.response.BankAcountResponse;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

import withdrawBalance.activity.FillAccountDetail;

class AccountDetailsCallback extends MessageTypeApiCallback<BankAcountResponse> {
    final BankAccountPresenter presenter;
    /**
     * The password typed in the dialog. It is copied into the presenter only on a successful fetch
     * that returns an account, and it is forwarded to ChangePassword when a change is required.
     */
    final String password;

    AccountDetailsCallback(BankAccountPresenter presenter, String password) {
        this.presenter = presenter;
        this.password = password;

    }

    @Override
    protected void onSuccess(Object data, String msg) {
        presenter.binding.parentLayout.setVisibility(View.VISIBLE);
        presenter.binding.progressBar.setVisibility(View.GONE);

        presenter.accountResponse = (BankAcountResponse) data;
        // An account counts as present only when the body, its inner response and a non-empty
        // account number all exist. If any piece is missing, the code takes the else branch.
        if (presenter.accountResponse != null
                && presenter.accountResponse.getResponse() != null
                && !TextUtils.isEmpty(presenter.accountResponse.getResponse().getAcNo())) {
            presenter.binding.submitAccountText.setVisibility(View.VISIBLE);
            // The user sees the masked number from getMaskAcNo, not the full account number.
            presenter.binding.bankAccountNoText1.setText(AppUtils.emptyIfNull(presenter.accountResponse.getResponse().getMaskAcNo()));
            presenter.binding.ifscText1.setText(AppUtils.emptyIfNull(presenter.accountResponse.getResponse().getIfsc()));
            presenter.binding.userNameText1.setText(AppUtils.emptyIfNull(presenter.accountResponse.getResponse().getName()));
            presenter.canEditName = presenter.accountResponse.getResponse().isCanEditName();
            presenter.userId = presenter.accountResponse.getResponse().getId();
            presenter.password = password;
            presenter.name = presenter.accountResponse.getResponse().getName();
        } else {
            // Request code 100 matches the code OpenAccountDetailListener uses for the same
            // screen.
            presenter.activity.startActivityForResult(new Intent(presenter.activity, FillAccountDetail.class), 100);
            presenter.binding.submitAccountText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onError(String msg) {
        presenter.binding.progressBar.setVisibility(View.GONE);
        presenter.binding.parentLayout.setVisibility(View.GONE);
        AppUtils.showCancelableDialog(msg, presenter.activity);
    }

    @Override
    protected void onFailure(ApiError apiError) {
        presenter.binding.progressBar.setVisibility(View.GONE);
        // A transport failure leaves the content layout visible, while onError hides it.
        presenter.binding.parentLayout.setVisibility(View.VISIBLE);
        AppUtils.logDebug("MyBankAcount Responce", "MyBankAcount response fail");
        presenter.host.showMessage(apiError.getErrorMessage());
    }

    @Override
    protected void onCloseWithMessage(String msg) {
        presenter.binding.progressBar.setVisibility(View.GONE);
        presenter.binding.parentLayout.setVisibility(View.GONE);
        // The activity finishes first, and the toast is then shown through the host context.
        presenter.activity.finish();
        AppUtils.showLongToast(presenter.host.getContext(), msg);
    }

    @Override
    protected void onPasswordChangeRequired(int statusCode) {
        presenter.binding.progressBar.setVisibility(View.GONE);
        presenter.binding.parentLayout.setVisibility(View.GONE);

        Intent intent = new Intent(presenter.activity, ChangePassword.class);
        intent.putExtra(IntentKeys.PASSWORD, password);
        presenter.activity.startActivity(intent);
    }

    @Override
    protected void onSessionExpired() {
        AppUtils.startAccessTokenActivity(presenter.activity);
    }
}
