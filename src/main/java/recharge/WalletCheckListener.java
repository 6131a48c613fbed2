/*
 * The wallet-checkbox counterpart of OneAdCheckListener. It copies the box into useWalletBalance
 * and, on every change, clears useOneAd and balanceCheckPending, sets oneAdFallback, and refreshes
 * the display. Whichever of the two listeners fired last decides the shared flags.
 */
package recharge;

import android.widget.CompoundButton;

import utils.AppUtils;

class WalletCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RechargeConfirmActivity activity;

    WalletCheckListener(RechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.useWalletBalance = isChecked;
        activity.oneAdFallback = true;
        activity.balanceCheckPending = false;
        activity.useOneAd = false;
        activity.updateBalanceDisplay();
        AppUtils.logDebug("isonead", activity.useOneAd + "");
    }
}
