/*
 * Click handler for BankAccountInfoActivity that either opens PANDetails or starts
 * WithdrawInBankActivity for a result with the withdrawal data.
 */
package withdrawBalance.activity;

import android.content.Intent;
import android.view.View;

import myPanDetails.activity.PANDetails;

class WithdrawClickListener implements View.OnClickListener {
  final BankAccountInfoActivity activity;

  WithdrawClickListener(BankAccountInfoActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View view) {
    // Both conditions must hold for the PAN screen. With panStatus 3 but panVerified false, the
    // withdrawal screen opens instead.
    if(activity.panVerified&&activity.panStatus==3) {
      activity.startActivity(new Intent(activity.context, PANDetails.class));
    }
    else {
      Intent intent = new Intent(activity.context, WithdrawInBankActivity.class);
      intent.putExtra("password", activity.password);
      // These keys match the ones WithdrawInBankActivity.getIntentData reads, so renaming a key on
      // one side breaks the hand-over.
      intent.putExtra("KEY_WITHDRAW_AMOUNT", activity.withdrawAmounts);
      intent.putExtra("KEY_TRANSCATION_CHARGE", activity.transactionCharge);
      intent.putExtra("KEY_AMOUNT_SELECTED", activity.amountSelected);
      intent.putExtra("KEY_MINIMUM_TRANX_CHARGE", activity.minimumCharge);
      activity.startActivityForResult(intent, activity.requestPaytmConfirm);
    }
  }
}
