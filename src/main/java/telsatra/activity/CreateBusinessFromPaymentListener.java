/*
 * Opens the create-business screen from the payment-received screen, then closes itself with
 * RESULT_OK, so the advertising screen that started it with code 111 gets a success result.
 */
package telsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CreateBusinessFromPaymentListener implements View.OnClickListener
{
    final PaymentRecivedActivity activity;

    CreateBusinessFromPaymentListener(PaymentRecivedActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity,CreateBusinessActivity.class);
        activity.startActivity(intent);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
