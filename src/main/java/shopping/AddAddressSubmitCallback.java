package shopping;

import android.app.Activity;
import android.view.View;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

import shopping.address.DeliveryAddress;
import shopping.config.AppConfigResponse;

/**
 * Handles the address save response. Every outcome hides the progress overlay; only success closes
 * the screen.
 */
class AddAddressSubmitCallback extends ApiCallback<AppConfigResponse> {
    final AddAddressActivity activity;

    AddAddressSubmitCallback(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        activity.progressLayout.setVisibility(View.GONE);
        AppConfigResponse data = (AppConfigResponse) result;
        // The first returned entry's id is saved as the current address id; an empty collection
        // leaves the old value.
        if (data.getResponseCollection().size() > 0) {
            Prefs.setString(activity, Prefs.ADDRESS_ID, "" + ((DeliveryAddress) data.getResponseCollection().get(0)).getId());
        }
        AppUtils.showLongToast(activity, message);
        // RESULT_OK tells the caller an address was saved.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();

    }

    @Override
    protected void onErrorResponse(ApiError response) {
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.progressLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, message);

    }

    @Override
    protected void onRequestFailed() {
        activity.progressLayout.setVisibility(View.GONE);

    }
}
