/*
 * Gates the confirm-payment tap. Only a positive payable amount with at least one payment method
 * chosen moves on to the password prompt; otherwise a toast says what is missing.
 */
package dorteVel;

import android.view.View;

import com.application.onead.R;

import utils.AppUtils;

class ConfirmPaymentClickListener implements View.OnClickListener {
    final CreateVoucherActivity activity;

    ConfirmPaymentClickListener(final CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if(activity.payableAmount>0.0) {
            if (activity.oneAdSelected || activity.rozarSelected) {
                activity.getPassword();
            } else {
                AppUtils.showLongToast(activity, activity.getString(R.string.select_payment_options));
            }
        }
        else
        {
            // With nothing to pay, the OneAd box is cleared before the user is asked to pick an
            // amount.
            activity.oneAdCheckBox.setChecked(false);
            AppUtils.showLongToast(activity,activity.getString(R.string.select_amount));
        }
    }
}
