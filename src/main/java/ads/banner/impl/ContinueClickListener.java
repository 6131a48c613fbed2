/*
 * Positive-button handler for DataUsageDialogTask's dialog: a click calls the task listener's
 * onConfirm, or does nothing when that listener is null.
 */
package ads.banner.impl;

import android.content.DialogInterface;

class ContinueClickListener implements DialogInterface.OnClickListener{

    final DataUsageDialogTask task;

    ContinueClickListener(DataUsageDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (task.listener != null) {
            task.listener.onConfirm();
        }
    }
}
