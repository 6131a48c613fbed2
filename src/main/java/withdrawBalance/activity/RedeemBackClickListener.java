package withdrawBalance.activity;

import android.view.View;

/**
 * The back arrow of RedeemActivityNew hands closing to the presenter's finishWithResult instead of
 * finishing directly.
 */
class RedeemBackClickListener implements View.OnClickListener {
  final RedeemActivityNew activity;

    RedeemBackClickListener(RedeemActivityNew activity) {
    this.activity = activity;
  }

  
  @Override
  public void onClick(View view) {
    activity.presenter.finishWithResult();
  }
}
