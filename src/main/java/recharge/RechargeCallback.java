/*
 * Routes the reply of the recharge check request on the Recharge screen. An error flag shows an
 * error dialog, a warning flag opens showDialog with the server message, and anything else
 * proceeds to confirmation. Transport errors and failures show a toast, and every outcome hides
 * mainLayout.
 */
package recharge;

import android.view.View;

import recharge.Response.ApiStatusResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class RechargeCallback extends ApiCallback<ApiStatusResponse> {
    final Recharge activity;

    RechargeCallback(Recharge activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        ApiStatusResponse response = (ApiStatusResponse) data;
        if (response != null) {
            // Error wins over warning when both flags are set.
            if (response.getIsError()) {
                AppUtils.showErrorDialog(message, activity);
            } else if (response.getIsWarning()) {
                activity.showDialog(message, activity);
            } else {
                activity.proceedToConfirm();
            }
        } else {
            // A null body proceeds to confirmation as if it were clean.
            activity.proceedToConfirm();
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, apiError.getErrorMessage());
    }

    @Override
    protected void onFailure(String s) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, s);
    }

    @Override
    protected void onComplete() {
        activity.mainLayout.setVisibility(View.GONE);
    }
}
