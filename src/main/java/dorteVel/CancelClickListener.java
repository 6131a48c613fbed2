/*
 * Closes the plan selection screen on click and reports RESULT_CANCELED to the activity that
 * started it for a result.
 */
package dorteVel;

import android.app.Activity;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final SelectVoucherPlanActivity activity;

    CancelClickListener(SelectVoucherPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
