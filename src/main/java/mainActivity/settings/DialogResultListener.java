package mainActivity.settings;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * Passes the text submitted in the info popup on to a referral code check.
 */
class DialogResultListener implements InfoPopupDialog.InfoPopupCallback {
    final SettingsFragment fragment ;

    DialogResultListener(SettingsFragment v) {
        fragment = v ;
    }

    @Override
    public void onSubmit(String result, Dialog dialog) {
        fragment.checkReferralCode(result) ;
    }

    /**
     * Cancel and dismiss do nothing, so closing the popup starts no check.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }

}
