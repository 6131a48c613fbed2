/*
 * Closes the given WithdrawBankUPIActivity on click by calling finish alone, without setting a
 * result here.
 */
package rallaDex.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final WithdrawBankUPIActivity activity;

    BackClickListener(WithdrawBankUPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
