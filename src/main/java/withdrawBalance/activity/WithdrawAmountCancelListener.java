/*
 * Handles the cancel tap on the withdraw-amount screen by setting RESULT_CANCELED before
 * finishing, so a caller that started it for a result receives a cancel.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.view.View;

class WithdrawAmountCancelListener implements View.OnClickListener {

    final WithdrawAmountActivity activity;

    WithdrawAmountCancelListener(WithdrawAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
