/*
 * Checked-change handler for the paytm radio. Checking it sets paytmSelected and unchecks the bank
 * radio, keeping the two exclusive. Unchecking leaves the flag as it was, and both cases restyle
 * the continue button.
 */
package app.withdraw.amount;

import android.widget.CompoundButton;

class PaytmCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final WithdrawController controller;

    PaytmCheckedListener(WithdrawController withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean bo) {
        if (bo) {
            controller.paytmSelected = true;
            controller.binding.bankRadio.setChecked(false);
        }

        controller.updateContinueButton();
    }
}
