/*
 * Forwards a tap on its view to StepsTaskDetailActivity.onBackPressed, so the view behaves exactly
 * like the device back key on that screen.
 */
package mainActivity.home.activity;

import android.view.View;

class StepsTaskBackClickListener implements View.OnClickListener {
    final StepsTaskDetailActivity activity;

    StepsTaskBackClickListener(StepsTaskDetailActivity stepsTaskDetailActivity) {
        this.activity = stepsTaskDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
