/*
 * Applies the task details reply to StepsTaskDetailActivity. On success it stores the response in
 * the activity, copies the join count and spin limit from it and fills the list, drawing the
 * progress view only when the task is clickable. Error and failure hide mainLayout, the balance
 * and the title. StepsTaskSubmitCallback later redraws from the stored taskResponse, so this reply
 * must arrive before a submit succeeds.
 */
package mainActivity.home.activity;

import android.view.View;

import mainActivity.step.TaskResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class StepsTaskResponseCallback extends ApiCallback<TaskResponse> {
    final StepsTaskDetailActivity activity;

    StepsTaskResponseCallback(StepsTaskDetailActivity stepsTaskDetailActivity) {
        this.activity = stepsTaskDetailActivity;
    }

    @Override
    protected void onSuccess(Object result, String crnt) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.balanceLayout.setVisibility(View.VISIBLE);
        activity.titleView.setVisibility(View.VISIBLE);
        activity.taskResponse = (TaskResponse) result;
        activity.joinCount = activity.taskResponse.getResponse().getJUser();
        activity.spinLimit = activity.taskResponse.getResponse().getTEP();
        activity.setRecycerView(activity.taskResponse.getResponseCollection());
        if (activity.taskResponse != null && activity.taskClickable) {
            activity.setCustomPbDynamically(activity.taskResponse.getResponseCollection());
        }

    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.balanceLayout.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.GONE);
    }

    @Override
    protected void onSessionExpired() {
        // Passes an expired session to AppUtils.startAccessTokenActivity without changing any
        // view.
        AppUtils.startAccessTokenActivity(activity);
    }

    @Override
    protected void onFailure(String crnt) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.balanceLayout.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, crnt);
    }
}
