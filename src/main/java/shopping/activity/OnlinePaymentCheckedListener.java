/*
 * Keeps the checkout's walletApplied flag equal to this checkbox's state. When the parsed total is
 * below getTotalBalance, it makes that option exclusive with the voucher. It then applies both
 * flags through applyWallet.
 */
package shopping.activity;

import android.widget.CompoundButton;

import utils.AppUtils;

class OnlinePaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckOutActivity activity;

    OnlinePaymentCheckedListener(final CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (isChecked) {
            this.activity.walletApplied = true;
        }
        else {
            this.activity.walletApplied = false;
        }
        // Example: a total of 500 against a balance of 800 enters this branch, so checking this
        // box unchecks the voucher. With a total of 900, both options may stay on together.
        if (AppUtils.parseDoubleOrZero(this.activity.totalAmount) < this.activity.getTotalBalance()) {
            if (this.activity.walletApplied) {
                this.activity.applyOneAdVoucher = false;
                this.activity.binding.cbOneADVoucher.setChecked(false);
                this.activity.binding.cbRozer.setChecked(true);
            }
            else if (this.activity.applyOneAdVoucher) {
                this.activity.walletApplied = false;
                this.activity.binding.cbRozer.setChecked(false);
                this.activity.binding.cbOneADVoucher.setChecked(true);
            }
        }
        this.activity.applyWallet(this.activity.applyOneAdVoucher, this.activity.walletApplied);
    }
}
