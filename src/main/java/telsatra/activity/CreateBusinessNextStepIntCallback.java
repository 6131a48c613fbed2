/*
 * Callback for creating a listing: the Integer body is the new id, passed to startUpload with
 * finish set to false so that the advertising screen opens afterwards.
 */
package telsatra.activity;

import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * New listing created: the server answers its id, under which the image is uploaded before the
 * advertising step.
 */
class CreateBusinessNextStepIntCallback extends ApiCallback<Integer> {

    private final CreateBusinessNextStepActivity activity;

    CreateBusinessNextStepIntCallback(CreateBusinessNextStepActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response) {
        // The cast expects an Integer body; the loader stays visible until the upload callback
        // hides it.
        CreateBusinessNextStepActivity.startUpload(activity, (Integer) data, false);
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
        // onFinish hides the loader and opens the access token screen.
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
