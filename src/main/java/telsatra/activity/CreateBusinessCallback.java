/*
 * Upload callback whose finish flag picks the next step: true, used after editing a listing, ends
 * the screen with RESULT_OK, while false opens advertising for the given id. Every path hides
 * mainLayout first.
 */
package telsatra.activity;

import android.app.Activity;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Image uploaded for listing id: finishes with RESULT_OK after an update, else goes on to
 * advertising.
 */
class CreateBusinessCallback extends ApiCallback<String> {

    private final CreateBusinessNextStepActivity activity;
    private final boolean finish;
    /**
     * Listing id passed on to the advertising screen; it is unused when finish is true.
     */
    private final int id;

    CreateBusinessCallback(CreateBusinessNextStepActivity activity, boolean finish, int id) {
        this.activity = activity;
        this.finish = finish;
        this.id = id;
    }

    @Override
    protected void onSuccess(Object data, String response) {
        activity.mainLayout.setVisibility(View.GONE);
        if (finish) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.openAdvertisingScreen(id);
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        activity.mainLayout.setVisibility(View.GONE);
        // onFinish also starts the access token screen, using the application context rather than
        // the activity.
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
