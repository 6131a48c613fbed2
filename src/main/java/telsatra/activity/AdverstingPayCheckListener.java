/*
 * Recomputes activity.cashbackUsed whenever the box changes; updateCashback is static so that the
 * plan radio listener can call it too.
 */
package telsatra.activity;

import android.widget.CompoundButton;

import utils.AppUtils;

/**
 * The cashback box: when ticked, the wallet balance pays the chosen plan's price as far as it
 * goes.
 */
class AdverstingPayCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AdverstingActivity activity;

    AdverstingPayCheckListener(AdverstingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateCashback(activity);
    }

    static void updateCashback(AdverstingActivity activity) {
        if (activity.plans == null || activity.plans.length == 0) {
            return;
        }
        int price = activity.plans[activity.planIndex].getPrice();
        // The value is reset first, so unticking the box drops the cashback to 0.
        activity.cashbackUsed = 0;
        if (activity.cashbackCheckBox.isChecked()) {
            double balance = AppUtils.parseDoubleOrZero(AppUtils.getWalletBalance(activity));
            // The cashback is capped at the price: a balance of 150 against a price of 100 uses
            // 100, while a balance of 40 uses 40 and leaves 60 to pay.
            activity.cashbackUsed = Math.min(balance, price);
        }
    }
}
