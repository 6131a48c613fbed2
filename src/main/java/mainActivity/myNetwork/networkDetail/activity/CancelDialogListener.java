package mainActivity.myNetwork.networkDetail.activity;

import android.content.DialogInterface;

/**
 * Cancels the dialog while the activity is still running.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final NetworkActivity activity;

    CancelDialogListener(NetworkActivity activity) {
        this.activity = activity;
    }


    /**
     * Cancels the dialog unless the activity is finishing.
     *
     * @param dialog the clicked dialog.
     * @param which  the clicked button.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling is skipped while the activity is finishing, so the dialog is not touched as
        // the window goes away.
        if (!activity.context.isFinishing()) {
            dialog.cancel();
        }
    }
}
