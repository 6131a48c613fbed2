package app.withdraw.amount;

import android.view.View;

class ProceedClickListener implements View.OnClickListener {
    final WithdrawAmountPresenter presenter;

    ProceedClickListener(WithdrawAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The amount is trimmed but the password is taken exactly as typed. The balance comes from
        // the last balance response, when one has been loaded.
        this.presenter.amountText = this.presenter.binding.amountInput.getText().toString().trim();
        this.presenter.passwordText = this.presenter.binding.passwordInput.getText().toString();
        if (this.presenter.balanceResponse != null) {
            this.presenter.balanceText = this.presenter.balanceResponse.getResponse().getBalance()+"";
        }
        presenter.submitWithdraw();
    }
}
