/*
 * API callback for the referral-code update. On success it clears the pending-refer flag, shows
 * the server message, saves the code, and closes the refer dialog. A server message appears as an
 * error on the dialog. Each outcome hides the loading layout.
 */
package mainActivity;

import android.view.View;

import loginRegistration.response.updateReferalCodeResponse.UpdateReferalCodeResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class UpdateReferCallback extends ApiCallback<UpdateReferalCodeResponse> {
    final MainActivity activity;
    final String referCode;

    UpdateReferCallback(MainActivity activity, String referCode) {
        this.activity = activity;
        this.referCode = referCode;
    }

    @Override
    protected void onMessage(String message) {
        // A server message means the update was rejected, so the dialog stays open with the error.
        activity.mainLayout.setVisibility(View.GONE);
        if (activity.referDialog != null) {
            activity.referDialog.setError(message);
        }
    }

    @Override
    protected void handleMessage(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        // Clearing the flag means the referral prompt is not treated as pending any more.
        Prefs.putBoolean(activity, Prefs.REFER_CODE_PENDING, false);
        AppUtils.showLongToast(activity, message);
        UpdateReferalCodeResponse response = (UpdateReferalCodeResponse) data;
        // Saves the code given to this callback, not a value read from the response.
        Prefs.putString(activity, Prefs.REFER_CODE, referCode);
        if (activity.referDialog != null) {
            activity.referDialog.dismiss();
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onUnauthorized() {
        activity.mainLayout.setVisibility(View.GONE);
    }
}
