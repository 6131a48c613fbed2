/*
 * Opens Razorpay Checkout as soon as the screen is created, using the amount from the intent. It
 * then finishes with a result for the caller: RESULT_OK with the payment id under "orderId", or
 * RESULT_CANCELED with an empty "orderId". The amount arrives as a double, is formatted through
 * AppUtils, and is converted to the smallest currency unit before the checkout opens.
 */
package recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.application.onead.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

import app.base.BaseActivity;

import utils.AppUtils;
import utils.Prefs;

public class PaymentActivity extends BaseActivity implements PaymentResultListener {

    private String TAG = "PaymentActivity";


    public void openCheckout(String amount, String mobile) {

        final Checkout co = new Checkout();

        co.setFullScreenDisable(true);
        co.setImage(R.mipmap.logo_one_add);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Brightpay");
            options.put("description", "Pay " + amount);
            options.put("currency", "INR");
            // The contact and email are prefilled from the stored login, and a missing email is
            // sent as an empty string.
            options.put("prefill.contact", Prefs.getLoginResponse(this).getResponse().getPhoneNumber());
            String mail = Prefs.getLoginResponse(this).getResponse().getEmail();
            mail = TextUtils.isEmpty(mail) ? "" : mail;
            options.put("prefill.email", mail);
            // amount is sent in the smallest currency unit
            double value = Double.parseDouble(amount) * 100;
            // Rounding absorbs floating-point error: "0.29" times 100 is 28.999999999999996, which
            // rounds to 29 rather than truncating to 28.
            value = Math.round(value);
            amount = (int) value + "";
            options.put("amount", amount);
            co.open(PaymentActivity.this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening the checkout is only logged.
            AppUtils.logDebug(TAG, "Error in starting Razorpay Checkout" + e.getMessage());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_payment);
        Double amount = null;
        String mobile = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Defaults to 0.0 when the extras exist but hold no amount.
            amount = getIntent().getExtras().getDouble("amount", 0.0);
            mobile = getIntent().getExtras().getString("number");
        }
        openCheckout(AppUtils.formatAmount("" + amount), mobile);
    }

    @Override
    public void onPaymentError(int i, String s) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("orderId", "");
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    @Override
    public void onPaymentSuccess(String s) {
        AppUtils.logDebug("****onPaymentSuccess", s);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("orderId", s);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
