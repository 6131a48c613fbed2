/*
 * Checks a referral code and then moves on to password creation. Success picks the server's code,
 * falling back to defaultCode, and calls openCreatePassword. Every outcome clears isRequesting.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.checkReferCodeResponse.CheckReferCodeResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ReferralCodeCallback extends ApiCallback<CheckReferCodeResponse> {
    final NewUserRegistrationActivity activity;
    final String defaultCode;

    ReferralCodeCallback(NewUserRegistrationActivity activity, String defaultCode) {
        this.activity = activity;
        this.defaultCode = defaultCode;
    }

    @Override protected void onSuccess(Object data, String message) {
        CheckReferCodeResponse body = (CheckReferCodeResponse) data;
        activity.mainLayout.setVisibility(View.GONE);
        String referCode;
        // The fallback covers a null body, response or code, and a code whose toString is empty;
        // for example, a returned "" opens password creation with defaultCode.
        if(body == null || body.getResponse() == null || body.getResponse().getRefCode() == null || body.getResponse().getRefCode().toString().isEmpty()) {
            referCode = defaultCode;
        } else {
            // getRefCode is cast to String, so a non-String code that passed the check above would
            // throw here.
            referCode = (String) body.getResponse().getRefCode();
        }
        activity.openCreatePassword(referCode);
        activity.isRequesting =  false;
    }

    @Override protected void onError(ApiError error) { activity.mainLayout.setVisibility(View.GONE);
    activity.isRequesting =  false;}

    @Override protected void onFailure(String t) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.errorText.setVisibility(View.VISIBLE);
        activity.errorText.setText(t);
        activity.isRequesting =  false;
    }

    @Override protected void onCancel() { activity.isRequesting =  false; }
}
