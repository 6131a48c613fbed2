/*
 * Callback for updating an existing listing: on success it starts the image upload for
 * businessInfo.id with finish set to true, while errors and failures only hide mainLayout.
 */
package telsatra.activity;

import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Listing updated: its image is uploaded under the same id, then the screen finishes.
 */
class CreateBusinessNextStepCallback extends ApiCallback<Void> {

    private final CreateBusinessNextStepActivity activity;

    CreateBusinessNextStepCallback(CreateBusinessNextStepActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response) {
        // The loader stays visible here, because the upload callback hides it when the upload
        // ends.
        CreateBusinessNextStepActivity.startUpload(activity, activity.businessInfo.id, true);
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
        // onFinish also opens the access token screen.
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
