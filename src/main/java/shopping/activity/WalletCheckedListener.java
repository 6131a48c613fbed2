/*
 * Counterpart of OnlinePaymentCheckedListener for the checkbox that drives applyOneAdVoucher; it
 * sets that flag from the new state. When the parsed total is below getTotalBalance, it clears the
 * wallet option so only one of the two stays on.
 */
package shopping.activity;

import android.widget.CompoundButton;

import utils.AppUtils;

class WalletCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckOutActivity activity;

    WalletCheckedListener(final CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (isChecked) {
            this.activity.applyOneAdVoucher = true;
        }
        else {
            this.activity.applyOneAdVoucher = false;
        }
        if (AppUtils.parseDoubleOrZero(this.activity.totalAmount) < this.activity.getTotalBalance()) {
            if (this.activity.applyOneAdVoucher) {
                this.activity.walletApplied = false;
                this.activity.binding.cbRozer.setChecked(false);
                this.activity.binding.cbOneADVoucher.setChecked(true);
            }
            else if (this.activity.walletApplied) {
                this.activity.applyOneAdVoucher = false;
                this.activity.binding.cbOneADVoucher.setChecked(false);
                this.activity.binding.cbRozer.setChecked(true);
            }
        }
        // Unlike the online-payment listener, this one also refreshes the total text with
        // getTotalBalance formatted by AppUtils, before applyWallet recomputes with both flags.
        this.activity.binding.tvTotalAmount.setText(AppUtils.formatAmount(String.valueOf(this.activity.getTotalBalance())));
        this.activity.applyWallet(this.activity.applyOneAdVoucher, this.activity.walletApplied);
    }
}
