package withdrawBalance.activity;

import android.content.DialogInterface;

/**
 * Cancelling the verification dialog of RedeemActivityNew finishes the whole activity rather than
 * only closing the dialog.
 */
class RedeemCancelListener implements DialogInterface.OnCancelListener {
  final RedeemActivityNew activity;

  RedeemCancelListener(RedeemActivityNew activity) { this.activity = activity; }

  
  @Override
  public void onCancel(DialogInterface dialog) {
    activity.finish();
  }
}
