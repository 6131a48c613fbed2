/*
 * Handles a button on the game screen's exitDialog. It calls the controller's playButtonClick and
 * dismisses the dialog, leaving the activity running.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class PlayingShowDialogListener implements View.OnClickListener {
    private final PlayingActivity activity;

    PlayingShowDialogListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.gameController.playButtonClick();
        AppPreferences.dismissDialog(activity.exitDialog);
    }
}
