/*
 * Stand-in for the Razorpay Android SDK (com.razorpay): no payment can be made here, so every
 * checkout that is opened ends unpaid, reported to the activity as a cancelled payment.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    /** The code the SDK gives a checkout that the user closed without paying. */
    private static final int PAYMENT_CANCELED = 0;

    private boolean fullScreenDisable;
    private int image;

    /** Nothing to load ahead: the stand-in has no checkout page. */
    public static void preload(Context context) {
    }

    public void setFullScreenDisable(boolean disable) {
        fullScreenDisable = disable;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /** Opens the checkout for the options' amount; it closes unpaid, after open has returned. */
    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        // Razorpay first shows its checkout page and reports what the user did; this stub shows
        // nothing and always reports a cancel.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment cancelled");
            }
        });
    }
}
