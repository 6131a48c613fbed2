/*
 * Click handler for the back arrow of the second creation step; it finishes that activity without
 * setting a result.
 */
package telsatra.activity;

import android.view.View;

class NextStepBackClickListener implements View.OnClickListener {

    private final CreateBusinessNextStepActivity activity;

    NextStepBackClickListener(CreateBusinessNextStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
