/*
 * Tap handler set on the bank row. It checks the bank radio and unchecks the paytm radio, leaving
 * the radios' change listeners to react to the change.
 */
package app.withdraw.amount;

import android.view.View;

class SelectPaytmClickListener implements View.OnClickListener {
    final WithdrawController controller;

    SelectPaytmClickListener(WithdrawController withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    public void onClick(View view) {
        controller.binding.bankRadio.setChecked(true);
        controller.binding.paytmRadio.setChecked(false);
    }
}
