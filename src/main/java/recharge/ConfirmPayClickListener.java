/*
 * Click handler for paying on the confirmation screen: it requires a payment source to be chosen
 * before it asks for the user's password.
 */
package recharge;

import android.view.View;

import com.application.onead.R;

import utils.AppUtils;

class ConfirmPayClickListener implements View.OnClickListener {
    final RechargeConfirmActivity activity;

    ConfirmPayClickListener(RechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.logDebug("isonead", "" + activity.useOneAd);
        // If neither balance option is selected, a toast asks for a choice and no password prompt
        // appears.
        if (!activity.useOneAdBalance && !activity.useWalletBalance) {
            AppUtils.showLongToast(activity, activity.getString(R.string.please_select_optrion));
            return;
        }
        activity.getUserPassword();
    }
}
