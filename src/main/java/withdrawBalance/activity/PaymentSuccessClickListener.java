/*
 * Finishes PaytmPaymentSuccessActivity when clicked and returns RESULT_OK with an empty intent.
 * This is the same outcome PaymentDoneClickListener produces.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PaymentSuccessClickListener implements View.OnClickListener {
  final PaytmPaymentSuccessActivity activity;

  PaymentSuccessClickListener(PaytmPaymentSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_OK,intent);
    activity.finish();
  }
}
