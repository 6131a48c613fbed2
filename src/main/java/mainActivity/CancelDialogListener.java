/*
 * Dialog button listener that reloads the dashboard and then closes the dialog, unless the
 * activity is finishing.
 */
package mainActivity;

import android.content.DialogInterface;

import utils.AppUtils;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A finishing activity gets neither the reload nor the cancel.
        if (!activity.isFinishing()) {
            activity.loadDashboardData(false);
            // Any failure while cancelling is only logged.
            try {
                dialogInterface.cancel();
            } catch (Exception e) {
                AppUtils.logDebug("****", e.getMessage());
            }
        }
    }
}
