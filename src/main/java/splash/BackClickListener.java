/*
 * Keeps the splash activity it is given and, on the button press, dismisses the dialog before
 * finishing that activity; the button index is ignored.
 */
package splash;

import android.content.DialogInterface;

/**
 * OK on the cloned-install message: the app can't run from there, so the splash closes.
 */
class BackClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    BackClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
