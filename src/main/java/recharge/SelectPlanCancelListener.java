/*
 * Cancel button on the plan screen. It reports RESULT_CANCELED before finishing, so the caller
 * gets no selected plan.
 */
package recharge;

import android.app.Activity;
import android.view.View;

class SelectPlanCancelListener implements View.OnClickListener {
    final SelectPlan activity;

    SelectPlanCancelListener(SelectPlan activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
