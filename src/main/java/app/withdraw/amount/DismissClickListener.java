/*
 * No button of the withdrawal confirm dialog. It only dismisses the dialog, so no withdrawal
 * request is sent.
 */
package app.withdraw.amount;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;
    final WithdrawPresenter presenter;

    DismissClickListener(WithdrawPresenter presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
