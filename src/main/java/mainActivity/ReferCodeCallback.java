/*
 * API callback for the referral-code check. If the server accepts the code, the code it returns is
 * sent for update, and the code the user typed is the fallback. A server message appears as an
 * error on the refer dialog, and other failures only hide the loading layout.
 */
package mainActivity;

import android.view.View;

import loginRegistration.response.checkReferCodeResponse.CheckReferCodeResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class ReferCodeCallback extends ApiCallback<CheckReferCodeResponse> {
    final MainActivity activity;
    final String referCode;

    ReferCodeCallback(MainActivity activity, String referCode) {
        this.activity = activity;
        this.referCode = referCode;
    }

    @Override
    protected void onUnauthorized() {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onMessage(String message) {
        activity.mainLayout.setVisibility(View.GONE);
        if (activity.referDialog != null) {
            activity.referDialog.setError(message);
        }
    }

    @Override
    protected void handleMessage(Object data, String message) {
        CheckReferCodeResponse referCodeResponse = ((CheckReferCodeResponse) data);
        String codeToSend;
        // Uses the server's code only when data, the response and the code are all present and the
        // code's string form is not empty.
        if (data != null && referCodeResponse.getResponse() != null && referCodeResponse.getResponse().getRefCode() != null && !referCodeResponse.getResponse().getRefCode().toString().isEmpty()) {
            // A cast, so the server's code must really be a String or this throws.
            codeToSend = (String) referCodeResponse.getResponse().getRefCode();
        } else {
            // Falls back to the code the user typed.
            codeToSend = referCode;
        }
        // Chains into the update request, whose result UpdateReferCallback handles.
        activity.updateReferralCode(codeToSend);
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }
}
