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
    public void onAction(String result, Dialog dialog) {
        fragment.checkReferCode(result) ;
    }

    /**
     * Positive and negative do nothing, so closing the popup starts no check.
     */
    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }

}
