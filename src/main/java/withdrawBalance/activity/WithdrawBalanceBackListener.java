/*
 * Forwards a tap on the back control to the activity's onBackPressed, so it acts like the device
 * back key.
 */
package withdrawBalance.activity;

import android.view.View;

class WithdrawBalanceBackListener implements View.OnClickListener {

    final WithrawBalanceActivity activity;

    WithdrawBalanceBackListener(WithrawBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
