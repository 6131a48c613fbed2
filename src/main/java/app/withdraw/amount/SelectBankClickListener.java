/*
 * Tap handler set on the paytm row. It checks the paytm radio and unchecks the bank radio, so if
 * the paytm radio was unchecked, PaytmCheckedListener then records the choice.
 */
package app.withdraw.amount;

import android.view.View;

class SelectBankClickListener implements View.OnClickListener {
    final WithdrawController controller;

    SelectBankClickListener(WithdrawController withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    public void onClick(View view) {
        controller.binding.bankRadio.setChecked(false);
        controller.binding.paytmRadio.setChecked(true);
    }
}
