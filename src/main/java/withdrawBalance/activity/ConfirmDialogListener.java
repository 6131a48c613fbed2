/*
 * Handles the InfoPopupDialog for FillAccountDetail. Only onAction does anything: it submits the
 * entered password when a network is available, and otherwise shows the no-internet toast.
 */
package withdrawBalance.activity;

import android.app.Dialog;

import com.application.onead.R;

import utils.AppUtils;
import utils.InfoPopupDialog;

class ConfirmDialogListener implements InfoPopupDialog.InfoPopupCallback {
  final FillAccountDetail activity;

  ConfirmDialogListener(FillAccountDetail activity) {
    this.activity = activity;
  }

  @Override
  public void onAction(String password, Dialog dialog) {
    // password is passed unchanged to submitDetails.
    if(activity.isNetworkAvailable()) activity.submitDetails(password);
    else AppUtils.showLongToast(activity, activity.getResources().getString(R.string.check_internet));
  }

  /**
   * Both button callbacks do nothing, so a submission starts only through onAction.
   */
  @Override
  public void onNegative() {
  }

  @Override
  public void onPositive() {
  }
}
