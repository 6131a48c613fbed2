/*
 * Handles the server's answer when a referral code entered in settings is checked. On success it
 * passes a code on to the fragment to update. Every other outcome hides rl_main, and a failure
 * also shows its message as an error on the referral dialog if one exists.
 */
package mainActivity.settings;

import android.view.View;

import com.application.onead.R;

import loginRegistration.response.checkReferCodeResponse.CheckReferCodeResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class CheckReferralCallback extends ApiCallback<CheckReferCodeResponse> {
    final SettingsFragment fragment ;

    final String referCode ;
    CheckReferralCallback(SettingsFragment v, String s) {
        fragment = v ;
        referCode = s ;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        CheckReferCodeResponse data = (CheckReferCodeResponse) result;
        // Starts with the typed code. The server's code replaces it only when that code is present
        // and its text is non-empty.
        String refCode = referCode ;
        if (data != null && data.getResponse() != null && data.getResponse().getRefCode() != null
                && !data.getResponse().getRefCode().toString().isEmpty())
            refCode = (String) data.getResponse().getRefCode() ;
        fragment.updateReferralCodeFromSettings(refCode);
    }

    @Override
    protected void onError(ApiError apiError) {
        fragment.view.findViewById(R.id.rl_main).setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String msg) {
        fragment.view.findViewById(R.id.rl_main).setVisibility(View.GONE) ;
        if(fragment.referCodeDialog != null) {
            fragment.referCodeDialog.setError(msg);
        }
    }

    @Override
    protected void onNetworkError() {
        fragment.view.findViewById(R.id.rl_main).setVisibility(View.GONE);
    }
}
