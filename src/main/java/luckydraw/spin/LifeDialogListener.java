/*
 * When the life popup is confirmed, this ends the spin with code 2 only if spin data exists and
 * reports no remaining lives. Otherwise it ends with code 1.
 */
package luckydraw.spin;

import android.app.Dialog;

import utils.InfoPopupDialog;

class LifeDialogListener implements InfoPopupDialog.InfoPopupCallback {
    final LuckyWheelPresenter owner;

    LifeDialogListener(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    @Override
    public void onPositive() {
        try {
            // Example: a remaining life of 0 calls onSpinEnded(2), while 3 calls onSpinEnded(1).
            if (owner.luckyData == null || owner.luckyData.getRemainingLife() > 0) {
                owner.onSpinEnded(1);
            } else {
                owner.onSpinEnded(2);
            }
        } catch (Exception e) {
            owner.onSpinEnded(1);
        }

    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onAction(String id, Dialog dialog) {

    }

}
