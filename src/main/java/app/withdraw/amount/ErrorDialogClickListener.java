/*
 * Dialog-button handler for a WithdrawPresenter. It cancels the dialog and finishes the
 * presenter's activity with RESULT_CANCELED and an empty Intent, so dismissing the error also
 * leaves the screen.
 */
package app.withdraw.amount;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final WithdrawPresenter controller;

    ErrorDialogClickListener(WithdrawPresenter withdrawController) {
        this.controller = withdrawController;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent();
        controller.activity.setResult(Activity.RESULT_CANCELED, intent);
        controller.activity.finish();
    }
}
