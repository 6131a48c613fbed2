/*
 * Turning the toggle on sets the controller's bankSelected flag and unchecks the Paytm radio
 * button.
 */
package app.withdraw.amount;

import android.widget.CompoundButton;

class BalanceToggleListener implements CompoundButton.OnCheckedChangeListener {
    final WithdrawController controller;

    BalanceToggleListener(WithdrawController controller) {
        this.controller = controller;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b){
            controller.bankSelected = true;
            controller.binding.paytmRadio.setChecked(false);
        }

        // Runs on every change, on or off, so the continue button is recomputed either way.
        controller.updateContinueButton();

    }
}
