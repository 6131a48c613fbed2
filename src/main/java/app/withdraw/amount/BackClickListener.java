/*
 * Back-button handler for a WithdrawPresenter. If its password or balance is null or empty, it
 * only finishes the host, cast to RedeemActivityNew. Otherwise it finishes the presenter's
 * activity with RESULT_CANCELED and an empty Intent.
 */
package app.withdraw.amount;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import withdrawBalance.activity.RedeemActivityNew;

class BackClickListener implements View.OnClickListener {
    final WithdrawPresenter controller;

    BackClickListener(WithdrawPresenter withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(controller.password) || TextUtils.isEmpty(controller.balance)) {
            ((RedeemActivityNew) controller.host).finish();
            return;
        }
        Intent intent = new Intent();
        controller.activity.setResult(Activity.RESULT_CANCELED, intent);
        controller.activity.finish();
    }
}
