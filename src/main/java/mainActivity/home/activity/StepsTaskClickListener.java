/*
 * Forwards a tap on its view to StepsTaskDetailActivity.openStepGuide and holds no state beyond
 * the activity reference.
 */
package mainActivity.home.activity;

import android.view.View;

class StepsTaskClickListener implements View.OnClickListener {
    final StepsTaskDetailActivity activity;

    StepsTaskClickListener(StepsTaskDetailActivity stepsTaskDetailActivity) {
        this.activity = stepsTaskDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openStepGuide();
    }
}
