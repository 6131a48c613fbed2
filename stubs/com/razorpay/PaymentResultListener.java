/* Stand-in for the Razorpay Android SDK (com.razorpay): the callback a checkout reports its outcome to. */
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
