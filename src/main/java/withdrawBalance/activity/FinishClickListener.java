package withdrawBalance.activity;

import android.view.View;

/**
 * Closes the bank account screen without setting a result.
 */
class FinishClickListener implements View.OnClickListener {
  final BankAccountInfoActivity activity;

  FinishClickListener(BankAccountInfoActivity paramBankAccountInfoActivity) {
    activity = paramBankAccountInfoActivity;
  }

  
  @Override
  public void onClick(View paramView) {
    activity.finish();
  }
}
