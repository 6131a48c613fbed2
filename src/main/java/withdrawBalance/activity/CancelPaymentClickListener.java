/*
 * Closes PaytmConfirmationActivity on click and reports RESULT_CANCELED with an empty intent, so
 * the launching activity's onActivityResult sees a cancellation.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CancelPaymentClickListener implements View.OnClickListener {
  final PaytmConfirmationActivity activity;

  CancelPaymentClickListener(PaytmConfirmationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_CANCELED,intent);
    activity.finish();
  }
}
