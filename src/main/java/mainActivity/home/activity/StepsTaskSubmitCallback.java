/*
 * Reacts to a task submission from StepsTaskDetailActivity. Success unlocks the task, hides the
 * start button, records the submission in preferences and redraws progress, while error or failure
 * keeps the task locked.
 */
package mainActivity.home.activity;

import android.view.View;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class StepsTaskSubmitCallback extends ApiCallback<Object> {
    final StepsTaskDetailActivity activity;

    StepsTaskSubmitCallback(StepsTaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String crnt) {
        // Set before the redraw so the state matches the taskClickable check that
        // StepsTaskResponseCallback makes before drawing progress.
        activity.taskClickable = true;
        activity.mainLayout.setVisibility(View.GONE);
        activity.startTaskButton.setVisibility(View.GONE);
        activity.resetScrollMargin();
        AppUtils.showLongToast(activity, crnt);
        Prefs.putBoolean(activity, Prefs.TASK_SUBMITTED, true);
        Prefs.putBoolean(activity, Prefs.TASK_STATUS_CHANGED, true);
        // Reads activity.taskResponse, which only StepsTaskResponseCallback sets, so the details
        // reply must already have arrived.
        activity.setCustomPbDynamically(activity.taskResponse.getResponseCollection());
    }

    @Override
    protected void onError(ApiError error) {
        activity.taskClickable = false;
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onSessionExpired() {

    }

    @Override
    protected void onFailure(String crnt) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.taskClickable = false;
        AppUtils.showLongToast(activity, crnt);
    }
}
