/*
 * Handles the OK button of a dialog on the game screen. It calls the controller's playButtonClick,
 * asks the activity for the next permission, then dismisses the dialog through AppPreferences.
 */
package app.cyranix;

import android.app.Dialog;
import android.view.View;

import cb.cyranix.utils.AppPreferences;

class PlayingDialogOkListener implements View.OnClickListener {
    private final PlayingActivity activity;
    private final Dialog dialog;

    PlayingDialogOkListener(PlayingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.gameController.playButtonClick();
        // The next permission request is made before this dialog is dismissed.
        activity.requestNextPermission();
        AppPreferences.dismissDialog(dialog);
    }
}
