/*
 * Receives the password dialog's outcomes: an entered value starts the bank details fetch when the
 * device is online, and cancelling closes the screen.
 */
package bankAccount.screen;

import android.app.Dialog;
import android.widget.Toast;

import com.application.onead.R;

import utils.InfoPopupDialog;

class DialogCallback implements InfoPopupDialog.InfoPopupCallback {
    final BankAccountPresenter presenter;

    DialogCallback(BankAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onAction(String data, Dialog dialog) {
        presenter.hideKeyboard();
        // When offline, only a toast is shown, and the dialog is not dismissed here.
        if (presenter.isNetworkAvailable()) {
            presenter.fetchBankDetails(data);
        } else {
            Toast.makeText(presenter.host.getContext(), presenter.host.getContext().getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNegative() {
        presenter.hideKeyboard();
        presenter.activity.finish();
    }
}
