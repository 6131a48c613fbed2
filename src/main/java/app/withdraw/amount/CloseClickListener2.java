package app.withdraw.amount;

import android.view.View;

/**
 * Closes the withdraw-amount screen.
 */
class CloseClickListener2 implements View.OnClickListener {
    final WithdrawAmountPresenter presenter;

    CloseClickListener2(WithdrawAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.activity.finish();
    }
}
