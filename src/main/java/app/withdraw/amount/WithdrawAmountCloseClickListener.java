/*
 * Finishes the presenter's activity when the close view is tapped, which ends the withdraw-amount
 * screen.
 */
package app.withdraw.amount;

import android.view.View;

/**
 * Closes the withdraw-amount screen.
 */
class WithdrawAmountCloseClickListener implements View.OnClickListener {
    final WithdrawAmountPresenter presenter;

    WithdrawAmountCloseClickListener(WithdrawAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.activity.finish();
    }
}
