/*
 * Decides what follows the DTH recharge check request. An error flag shows an error dialog, a
 * warning flag shows a confirmation dialog with the server message, and anything else continues to
 * confirmation. Transport errors and failures show a toast, and every outcome hides mainLayout.
 */
package recharge;

import android.view.View;

import recharge.Response.ApiStatusResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class DthRechargeCallback extends ApiCallback<ApiStatusResponse> {
    final DTHRechargeActivity activity;

    DthRechargeCallback(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        ApiStatusResponse response = (ApiStatusResponse) data;
        if (response != null) {
            // Error is tested before warning, so a reply with both flags set shows only the error
            // dialog.
            if (response.getIsError()) {
                AppUtils.showErrorDialog(message, activity);
            } else if (response.getIsWarning()) {
                activity.showConfirmDialog(message, activity);
            } else {
                activity.proceedToConfirm();
            }
        } else {
            // A null body is handled like a clean reply and continues to confirmation.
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
