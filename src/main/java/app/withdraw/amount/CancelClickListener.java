/*
 * Cancel-button handler for the confirmation screen. It finishes the PaytmConfirmationPresenter's
 * activity with RESULT_CANCELED and an empty Intent, so the activity that started it for a result
 * sees a cancellation.
 */
package app.withdraw.amount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PaytmConfirmationPresenter presenter;

    CancelClickListener(PaytmConfirmationPresenter paytmConfirmationPresenter) {
        this.presenter = paytmConfirmationPresenter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        presenter.activity.setResult(Activity.RESULT_CANCELED, intent);
        presenter.activity.finish();
    }
}
