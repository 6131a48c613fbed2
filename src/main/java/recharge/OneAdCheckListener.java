/*
 * Copies the first balance checkbox into useOneAdBalance. On every change, checked or not, it sets
 * useOneAd and balanceCheckPending, clears oneAdFallback, and then refreshes the shown balance.
 */
package recharge;

import android.widget.CompoundButton;

import utils.AppUtils;

class OneAdCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RechargeConfirmActivity activity;

    OneAdCheckListener(RechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.useOneAdBalance = isChecked;
        activity.balanceCheckPending = true;
        activity.oneAdFallback = false;
        activity.useOneAd = true;
        activity.updateBalanceDisplay();
        AppUtils.logDebug("isonead", activity.useOneAd + "");
    }
}
