/*
 * Positive-button handler for the dialog built in PaytmConfirmationPresenter.showErrorDialog. It
 * cancels the dialog and then finishes the presenter's activity with RESULT_CANCELED, so
 * acknowledging an error also closes the confirmation screen.
 */
package app.withdraw.amount;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final PaytmConfirmationPresenter presenter;

    ConfirmDialogClickListener(PaytmConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        dialog.cancel();
        Intent intent = new Intent();
        presenter.activity.setResult(Activity.RESULT_CANCELED, intent);
        presenter.activity.finish();;
    }
}
