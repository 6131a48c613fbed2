/*
 * Info popup callback whose positive button runs fragment action 1 on the activity. The negative
 * and text actions do nothing.
 */
package mainActivity;

import android.app.Dialog;

import utils.InfoPopupDialog;

class PromoDialogListener implements InfoPopupDialog.InfoPopupCallback {
    final MainActivity activity;

    PromoDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Action 1 is whatever launchFragmentAction maps it to.
        activity.launchFragmentAction(1);
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onAction(String s, Dialog dialog) {

    }
}
