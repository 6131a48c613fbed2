/*
 * Confirming the spin popup always ends the spin with code 1. Dismissing it or choosing another
 * action does nothing.
 */
package luckydraw.spin;

import android.app.Dialog;

import utils.InfoPopupDialog;

class SpinDialogListener implements InfoPopupDialog.InfoPopupCallback {
    final LuckyWheelPresenter owner;

    SpinDialogListener(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    @Override
    public void onPositive() {
        owner.onSpinEnded(1);
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onAction(String id, Dialog dialog) {

    }

}
