/*
 * Handles the server's answer to saving a referral code from settings. Success hides the
 * refer-code section, sets KEY_SHOW_REFER_CODE to false so the section stays hidden, toasts the
 * server message and stores the code. It then hides rl_main and closes the dialog. Errors and
 * failures also hide rl_main and close the dialog, and a failure toasts its message. A network
 * error changes nothing.
 */
package mainActivity.settings;

import android.view.View;

import com.application.onead.R;

import loginRegistration.response.updateReferalCodeResponse.UpdateReferalCodeResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

 class UpdateReferralCallback extends ApiCallback<UpdateReferalCodeResponse> {
    final SettingsFragment fragment ;
    final String referCode ;

    UpdateReferralCallback(SettingsFragment v, String s) {
        fragment = v ;
        referCode = s ;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        UpdateReferalCodeResponse data = (UpdateReferalCodeResponse) result;
        fragment.view.findViewById(R.id.rl_refer_code).setVisibility(View.GONE) ;
        Prefs.putBoolean(fragment.getActivity(),Prefs.KEY_SHOW_REFER_CODE,false) ;
        AppUtils.showLongToast(fragment.getActivity(), message);
        // save the referral code
        Prefs.putString(fragment.context, Prefs.KEY_REFER_CODE,referCode);
        fragment.view.findViewById(R.id.rl_main).setVisibility(View.GONE);
        // The dialog may be absent, so it is closed only when the fragment still holds one.
        if (fragment.referCodeDialog != null)
        fragment.referCodeDialog.dismiss();
    }

    @Override
    protected void onError(ApiError apiError) {
        fragment.view.findViewById(R.id.rl_main).setVisibility(View.GONE);
        if (fragment.referCodeDialog != null)
        fragment.referCodeDialog.dismiss();
    }

    @Override
    protected void onFailure(String msg) {
        AppUtils.showLongToast(fragment.getActivity(),msg);
        fragment.view.findViewById(R.id.rl_main).setVisibility(View.GONE);
        if (fragment.referCodeDialog != null)
        fragment.referCodeDialog.dismiss();
    }

    @Override
    protected void onNetworkError() {

    }
}
