/*
 * Click handler that closes the payment-received screen with RESULT_OK, so the advertising screen
 * that started it with code 111 sees success.
 */
package telsatra.activity;

import android.app.Activity;
import android.view.View;

class PaymentDoneClickListener implements View.OnClickListener
{
    final PaymentRecivedActivity activity;

    PaymentDoneClickListener(PaymentRecivedActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
