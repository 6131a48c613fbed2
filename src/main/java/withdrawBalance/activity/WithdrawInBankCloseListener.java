/*
 * Finishes the bank withdrawal screen when its close control is tapped, without setting an
 * activity result first.
 */
package withdrawBalance.activity;

import android.view.View;

class WithdrawInBankCloseListener implements View.OnClickListener {
    final WithdrawInBankActivity activity;

    WithdrawInBankCloseListener(WithdrawInBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
