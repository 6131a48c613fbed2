/*
 * Hands every click to the given WithdrawBankUPIActivity's validateInput; the listener itself
 * checks nothing.
 */
package rallaDex.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final WithdrawBankUPIActivity activity;

    SubmitClickListener(WithdrawBankUPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateInput();
    }
}
