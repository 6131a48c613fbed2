/*
 * Works out what remains after cashback, then either opens PaymentActivity with that amount or,
 * when nothing remains, submits the advertisement with an empty string.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

import recharge.PaymentActivity;

/**
 * Pays for the chosen plan: what the cashback does not cover goes through the payment screen
 * (its result comes back with the activity's requestCode); a plan paid in full by cashback is
 * submitted at once.
 */
class AdverstingPayClickListener implements View.OnClickListener {

    private final AdverstingActivity activity;

    AdverstingPayClickListener(AdverstingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.plans == null || activity.plans.length == 0) {
            return;
        }
        // A price of 100 with cashback of 40 gives 60, which is sent as a double extra named
        // amount; with cashback of 100 the result is 0, so the else branch runs.
        double amount = activity.plans[activity.planIndex].getPrice() - activity.cashbackUsed;
        if (amount > 0) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("amount", amount);
            activity.startActivityForResult(intent, activity.requestCode);
        } else {
            activity.submitAdvertisement("");
        }
    }
}
