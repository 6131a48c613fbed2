/*
 * Connects the password dialog back to RedeemCashback: only onAction does anything, handing the
 * typed password to onPassword, while the positive and negative callbacks are left empty.
 */
package redeemCashback;

import android.app.Dialog;

import utils.InfoPopupDialog;

/**
 * Password prompt of the wallet: the entered password continues the chosen option.
 */
class RedeemPasswordListener implements InfoPopupDialog.InfoPopupCallback {
    final RedeemCashback activity;

    RedeemPasswordListener(RedeemCashback activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onAction(String pass, Dialog dialog) {
        activity.onPassword(pass);
    }
}
