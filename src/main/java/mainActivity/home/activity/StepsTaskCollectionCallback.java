/*
 * Handles the reply to a request made by StepsTaskDetailActivity. Success marks the task completed
 * there. onSuccess, onError and onFailure all hide mainLayout, and a failure also shows the
 * returned message as a long toast.
 */
package mainActivity.home.activity;

import android.view.View;

import mainActivity.step.DetailResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class StepsTaskCollectionCallback extends ApiCallback<DetailResponse> {
    final StepsTaskDetailActivity activity;

    StepsTaskCollectionCallback(StepsTaskDetailActivity stepsTaskDetailActivity) {
        activity = stepsTaskDetailActivity;
    }

    @Override
    protected void onSuccess(Object result, String crnt) {
        DetailResponse detailResponse = (DetailResponse) result;
        activity.markTaskCompleted();
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onSessionExpired() {

    }

    @Override
    protected void onFailure(String crnt) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, crnt);
    }
}
