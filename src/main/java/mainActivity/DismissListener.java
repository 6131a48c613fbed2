/*
 * Dialog button listener that only cancels the dialog. Any exception from cancel is caught and
 * logged, so the click cannot crash the activity.
 */
package mainActivity;

import android.content.DialogInterface;

import utils.AppUtils;

class DismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogInterface.cancel();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
    }
}
