/*
 * Click listener that only finishes BankAccountInfoActivity and sets no result.
 */
package withdrawBalance.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final BankAccountInfoActivity activity;

  FinishClickListener(BankAccountInfoActivity activity) {
    this.activity = activity;
  }

  
  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
