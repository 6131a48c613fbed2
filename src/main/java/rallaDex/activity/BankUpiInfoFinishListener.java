/*
 * Click handler that closes the UPI info screen by finishing the activity it was given at
 * construction.
 */
package rallaDex.activity;

import android.view.View;

class BankUpiInfoFinishListener implements View.OnClickListener {
    final BankUpiInfoActivtiy activity;

    BankUpiInfoFinishListener(BankUpiInfoActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
