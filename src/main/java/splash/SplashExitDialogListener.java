/*
 * Dialog button handler that dismisses the dialog first and then finishes the splash activity; it
 * does not check which button fired.
 */
package splash;

import android.content.DialogInterface;

/**
 * Cancel on the splash's error dialog: closes the app.
 */
class SplashExitDialogListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashExitDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
