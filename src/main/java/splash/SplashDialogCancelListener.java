/*
 * Dialog button handler that dismisses the dialog and then calls fetchResponseMessage again, so
 * the request repeats each time the user presses it.
 */
package splash;

import android.content.DialogInterface;

/**
 * Retry on the splash's error dialog: asks for the response messages again.
 */
class SplashDialogCancelListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashDialogCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.fetchResponseMessage(activity);
    }
}
