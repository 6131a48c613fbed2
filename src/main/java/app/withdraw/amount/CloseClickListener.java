/*
 * Back-button handler that loadIntentData installs on WithdrawController's screen; it finishes the
 * controller's activity with RESULT_CANCELED and an empty Intent.
 */
package app.withdraw.amount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final WithdrawController controller;

    CloseClickListener(WithdrawController withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        controller.activity.setResult(Activity.RESULT_CANCELED, intent);
        controller.activity.finish();
    }
}
