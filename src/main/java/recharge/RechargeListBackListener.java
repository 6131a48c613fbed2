/*
 * Back arrow on the recharge list screen. It finishes the activity directly rather than going
 * through onBackPressed.
 */
package recharge;

import android.view.View;

class RechargeListBackListener implements View.OnClickListener {
    final RechargeListActivtiy activity;

    RechargeListBackListener(RechargeListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
