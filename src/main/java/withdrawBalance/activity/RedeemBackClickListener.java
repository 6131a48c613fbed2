package withdrawBalance.activity;

import android.view.View;

/**
 * Leaves through the presenter, which decides the result to return.
 */
class RedeemBackClickListener implements View.OnClickListener {
  final RedeemActivityNew activity;

    RedeemBackClickListener(RedeemActivityNew paramRedeem) {
    activity = paramRedeem;
  }

  
  @Override
  public void onClick(View paramView) {
    activity.presenter.finishWithResult();
  }
}
