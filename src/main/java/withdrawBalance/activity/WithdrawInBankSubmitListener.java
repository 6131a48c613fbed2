/*
 * Handles the submit tap by starting the withdrawal with the password and amount read from the
 * activity's fields at the moment of the tap.
 */
package withdrawBalance.activity;

import android.view.View;

class WithdrawInBankSubmitListener implements View.OnClickListener {

    final WithdrawInBankActivity activity;

    WithdrawInBankSubmitListener(WithdrawInBankActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.submitWithdrawal(activity.password, activity.amount);
    }
}
