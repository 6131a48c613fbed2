/*
 * Closes PaytmPaymentSuccessActivity on click with RESULT_OK and an empty intent, which the
 * caller's onActivityResult receives as success.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PaymentDoneClickListener implements View.OnClickListener {
  final PaytmPaymentSuccessActivity activity;

  PaymentDoneClickListener(PaytmPaymentSuccessActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_OK,intent);
    activity.finish();
  }
}
