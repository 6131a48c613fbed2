/*
 * Decides what the pay button does from the checkout screen's state. A saved user address is
 * required first; then the two payment flags choose between placing the order directly and opening
 * the payment screen.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import recharge.PaymentActivity;

import utils.AppUtils;
import utils.Prefs;

class CheckoutPayClickListener implements View.OnClickListener {
    final CheckOutActivity activity;

    CheckoutPayClickListener(final CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (!TextUtils.isEmpty(Prefs.getString(this.activity, Prefs.USER_ADDRESS))) {
            // The voucher alone places the order at once with empty strings. Whenever
            // walletApplied is set, even together with the voucher, the payment screen opens
            // instead with the parsed amount, type "Ecom" and the user's phone number, and its
            // result comes back under paymentRequestCode.
            if (this.activity.applyOneAdVoucher && !this.activity.walletApplied) {
                this.activity.placeOrder("", "");
            }
            else if (this.activity.walletApplied) {
                final Bundle extras = new Bundle();
                extras.putDouble("amount", AppUtils.parseDoubleOrZero(this.activity.razorpayAmount));
                extras.putString("type", "Ecom");
                extras.putString("number", Prefs.getUserData(this.activity).getResponse().getPhoneNumber());
                final Intent intent = new Intent(this.activity, PaymentActivity.class);
                intent.putExtras(extras);
                this.activity.startActivityForResult(intent, this.activity.paymentRequestCode);
            }
            else {
                AppUtils.showLongToast(this.activity, this.activity.getString(R.string.select_payment_options));
            }
            return;
        }
        // Reached only when Prefs holds no user address.
        AppUtils.showLongToast(this.activity, this.activity.getString(R.string.add_address_for_shopping));
    }
}
