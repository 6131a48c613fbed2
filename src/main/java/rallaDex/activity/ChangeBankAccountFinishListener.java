/*
 * Click handler that closes the change-bank-account screen by finishing the activity passed to its
 * constructor.
 */
package rallaDex.activity;

import android.view.View;

class ChangeBankAccountFinishListener implements View.OnClickListener {
    final ChangeBankAccountActivity activity;

    ChangeBankAccountFinishListener(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
