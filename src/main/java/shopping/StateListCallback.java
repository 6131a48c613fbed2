/*
 * Handles the reply to a list request. Every outcome hides the activity's progress layout, and
 * only success passes the response collection to populateCountySpinner; no message is shown on
 * error or failure.
 */
package shopping;

import android.view.View;

import shopping.feature.FeatureResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class StateListCallback extends ApiCallback<FeatureResponse> {
    final AddAddressActivity activity;

    StateListCallback(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        activity.progressLayout.setVisibility(View.GONE);
        FeatureResponse data = (FeatureResponse) result;
        // The cast matches the FeatureResponse type this callback is declared for.
        activity.populateCountySpinner(data.getResponseCollection());
    }

    @Override
    protected void onErrorResponse(ApiError response) {
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.progressLayout.setVisibility(View.GONE);

    }

    @Override
    protected void onRequestFailed() {
        activity.progressLayout.setVisibility(View.GONE);

    }
}
