/*
 * Retry-button handler that runs the withdrawal flow again by calling the WithdrawPresenter's
 * proceedToWithdraw on each click.
 */
package app.withdraw.amount;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final WithdrawPresenter controller;

    RetryClickListener(WithdrawPresenter withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    public void onClick(View view) {
        controller.proceedToWithdraw();
    }
}
