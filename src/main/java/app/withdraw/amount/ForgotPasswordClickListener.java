/*
 * Opens ForgotPasswordNewActivity from the WithdrawAmountPresenter's activity. It uses a plain
 * startActivity, so no result comes back to the withdraw screen.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.view.View;

import loginRegistration.activity.ForgotPasswordNewActivity;

class ForgotPasswordClickListener implements View.OnClickListener {
    final WithdrawAmountPresenter presenter;

    ForgotPasswordClickListener(WithdrawAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.presenter.activity, ForgotPasswordNewActivity.class);
        presenter.activity.startActivity(intent);
    }
}
