/*
 * Info popup callback that forwards the text entered in the popup to the activity's referral-code
 * check.
 */
package mainActivity;

import android.app.Dialog;

import utils.InfoPopupDialog;

class DialogResultListener implements InfoPopupDialog.InfoPopupCallback {
    final MainActivity activity;
    DialogResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String s, Dialog dialog) {
        // The dialog is left open here; the check's callbacks decide whether to show an error or
        // dismiss it.
        activity.checkReferralCode(s);
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
