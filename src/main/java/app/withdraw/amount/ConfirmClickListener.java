/*
 * Yes button of the confirm dialog built by WithdrawPresenter.showConfirmDialog. It closes the
 * dialog first and then starts the withdrawal through submitWithdrawal.
 */
package app.withdraw.amount;

import android.app.Dialog;
import android.view.View;

import org.json.JSONException;

class ConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final WithdrawPresenter presenter;

    ConfirmClickListener(WithdrawPresenter presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        try {
            presenter.submitWithdrawal();
        } catch (JSONException e) {
        }
    }
}
