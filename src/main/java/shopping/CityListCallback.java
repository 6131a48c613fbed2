/*
 * Handles the reply to a list request. Every outcome hides the activity's progress layout, and
 * only success passes the response collection to populateStateSpinner; the error, failure and
 * request-failed cases show nothing else.
 */
package shopping;

import android.view.View;

import shopping.response.items.ListResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CityListCallback extends ApiCallback<ListResponse> {
    final AddAddressActivity activity;

    CityListCallback(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        activity.progressLayout.setVisibility(View.GONE);
        ListResponse data = (ListResponse) result;
        // Filling the spinner is left to the activity; this callback only unwraps the collection.
        activity.populateStateSpinner(data.getResponseCollection());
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
