/*
 * Turns the step guide answer into a list of StepDetail and hands it to StepsActivity. On a
 * message or an error it first hides the activity's mainLayout, then shows the text as a long
 * toast. An unauthorized answer opens the access token screen instead.
 */
package mainActivity.home.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import mainActivity.step.StepDetail;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Answer of the step guide: its ResponseCollection holds the steps (StepDetail).
 */
class StepsCallback extends ApiCallback<Object> {
    final StepsActivity activity;

    StepsCallback(StepsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void handleMessage(Object data, String message) {
        // The payload arrives as an untyped Object, so it is turned back into a JSON tree. Its
        // ResponseCollection array is then read into the list type given by the TypeToken.
        Gson gson = new Gson();
        List<StepDetail> steps = gson.fromJson(gson.toJsonTree(data).getAsJsonObject().get("ResponseCollection"),
                new TypeToken<List<StepDetail>>() {
                }.getType());
        activity.showSteps(steps);
    }

    @Override
    protected void onMessage(String message) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, message);
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, error.getErrorMessage());
    }

    @Override
    protected void onUnauthorized() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
