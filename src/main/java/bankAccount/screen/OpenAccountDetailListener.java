/*
 * Opens FillAccountDetail from the submit text, passing the state that AccountDetailsCallback
 * stored on the presenter: the password, id, name-edit flag and holder name.
 */
package bankAccount.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import rallaDex.activity.MyAccountList;

import withdrawBalance.activity.FillAccountDetail;

class OpenAccountDetailListener implements View.OnClickListener {
    final BankAccountPresenter presenter;
    final MyAccountList activity;

    OpenAccountDetailListener(BankAccountPresenter presenter, MyAccountList activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        presenter.hideKeyboard();
        Intent intent = new Intent(activity, FillAccountDetail.class);
        Bundle bundle = new Bundle();
        bundle.putString("password", presenter.password);
        bundle.putInt("id", presenter.userId);
        // canEditName is unboxed here, so the presenter must already hold a value from a
        // successful fetch.
        bundle.putBoolean("KEY_CAN_EDIT_NAME", presenter.canEditName);
        bundle.putString("KEY_ACC_NAME", presenter.name);
        intent.putExtras(bundle);
        // Uses request code 100, the same code AccountDetailsCallback uses.
        activity.startActivityForResult(intent, 100);
    }
}
