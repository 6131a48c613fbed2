/*
 * Closes the given WithdrawBankUPIActivity with RESULT_CANCELED; the result is set before finish
 * so the caller receives it.
 */
package rallaDex.activity;

import android.app.Activity;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final WithdrawBankUPIActivity activity;

    CancelClickListener(WithdrawBankUPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
