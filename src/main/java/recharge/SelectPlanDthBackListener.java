/*
 * Back arrow on the DTH plan screen. It goes through the activity's onBackPressed instead of
 * finishing directly.
 */
package recharge;

import android.view.View;

class SelectPlanDthBackListener implements View.OnClickListener {
    final SelectPlanDTH activity;

    SelectPlanDthBackListener(SelectPlanDTH activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
