package withdrawBalance.activity;

import android.content.DialogInterface;

/**
 * Cancelling the dialog closes the whole redeem screen.
 */
class RedeemCancelListener implements DialogInterface.OnCancelListener {
  final RedeemActivityNew activity;

  RedeemCancelListener(RedeemActivityNew paramRedeem) { activity = paramRedeem; }

  
  @Override
  public void onCancel(DialogInterface paramDialogInterface) {
    activity.finish();
  }
}
