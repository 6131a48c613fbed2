/*
 * Cancels the exit: it closes the confirm dialog and clears exitConfirmed, isSpectator,
 * pendingMessage and connectionRetries.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

// Dismisses the confirm dialog and clears the pending exit state.
class ResetPlayClickListener implements View.OnClickListener {
    final PlayingActivity activity;

    ResetPlayClickListener(PlayingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.gameController.playButtonClick();
        AppPreferences.dismissDialog(activity.confirmDialog);
        // With exitConfirmed false, a later QuitClickListener click neither shows sessionManager
        // nor sends message 2047.
        activity.exitConfirmed = false;
        activity.isSpectator = false;
        activity.pendingMessage = "";
        activity.connectionRetries = 0;
    }
}
