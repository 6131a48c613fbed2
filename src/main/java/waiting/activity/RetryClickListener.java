/*
 * Retry handler for the waiting screen's error dialog. Unless the activity is finishing, it
 * reloads the data and then cancels the dialog, ignoring any error from the cancel.
 */
package waiting.activity;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final Waiting activity;

    RetryClickListener(Waiting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!activity.isFinishing()) {
            activity.loadData();

            try {
                dialogInterface.cancel();
            } catch (Exception e) {
            }
        }
    }
}
