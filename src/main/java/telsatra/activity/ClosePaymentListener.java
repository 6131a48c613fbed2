/*
 * Click handler that finishes the payment-received screen without setting a result itself, unlike
 * the done and create-business handlers.
 */
package telsatra.activity;

import android.view.View;

class ClosePaymentListener implements View.OnClickListener
{
    final PaymentRecivedActivity activity;

    ClosePaymentListener(PaymentRecivedActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
