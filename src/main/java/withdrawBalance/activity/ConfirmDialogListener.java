package withdrawBalance.activity;

import android.app.Dialog;

import com.application.onead.R;

import utils.AppUtils;
import utils.InfoPopupDialog;

/**
 * Submits the entered account details from the confirm popup, or shows a toast when offline.
 */
class ConfirmDialogListener implements InfoPopupDialog.InfoPopupCallback {
  final FillAccountDetail activity;

  ConfirmDialogListener(FillAccountDetail paramFillAccountDetail) {
    activity = paramFillAccountDetail;
  }

  @Override
  public void onAction(String paramString, Dialog paramDialog) {
    // paramString is passed unchanged to submitDetails.
    if(activity.isNetworkAvailable()) activity.submitDetails(paramString);
    else AppUtils.showLongToast(activity, activity.getResources().getString(R.string.check_internet));
  }

  @Override
  public void onNegative() {
  }

  @Override
  public void onPositive() {
  }
}
