/*
 * When the reward popup is confirmed, this ends the spin with code 1 if the reward points are null
 * or positive. It uses code 2 when they are zero or below.
 */
package luckydraw.spin;

import android.app.Dialog;

import utils.InfoPopupDialog;

class RewardDialogListener implements InfoPopupDialog.InfoPopupCallback {
    final LuckyWheelPresenter owner;

    RewardDialogListener(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    @Override
    public void onPositive() {
        try {
            // Example: 0 points gives code 2. A null luckyData throws here, and the catch turns
            // that into code 1.
            if (owner.luckyData.getRewardPoints() == null || owner.luckyData.getRewardPoints() > 0) {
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
