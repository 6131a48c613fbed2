/*
 * Handles the confirm-exit click: it optionally leaves the game, sends 2009 to NewTournament's
 * handler if one exists, stops countdownTimer2, closes the dialog and reports the tutorial step.
 * It then re-enters play by one of three routes, chosen by tournament mode and exitConfirmed.
 */
package app.cyranix;

import android.os.Message;
import android.view.View;

import cb.cyranix.utils.AppPreferences;
import cyranix.sdk.EventReporter;

/** Click listener for the confirm-exit dialog: resets the game state and reports the exit. */
class QuitClickListener implements View.OnClickListener {
    final PlayingActivity activity;
    final boolean clearHistory;
    QuitClickListener(PlayingActivity a, boolean clearHistory) {
        this.activity = a;
        this.clearHistory = clearHistory;
    }
    @Override
    public void onClick(View v) {
        activity.gameController.playButtonClick();
        if (clearHistory) activity.leaveGame(false);
        if (NewTournament.uiHandler != null) {
            NewTournament.uiHandler.sendEmptyMessage(2009);
        }
        // cancel stops the Timer and purge drops its cancelled tasks; nulling the field keeps a
        // second click from touching a dead timer.
        if (activity.countdownTimer2 != null) {
            activity.countdownTimer2.cancel();
            activity.countdownTimer2.purge();
            activity.countdownTimer2 = null;
        }
        AppPreferences.dismissDialog(activity.confirmDialog);
        EventReporter.sendTutorialStep(activity.screenScaler.tutorialStep);
        if (activity.exitConfirmed) activity.sessionManager.show();
        // Outside tournament mode, canSeat picks between the W entry and the player's own seat.
        if (!AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
            if (PlayingActivity.canSeat) {
                EventReporter.enterGameOrTournament("W", PlayingActivity.pendingData);
            } else {
                EventReporter.enterTableOrTournament(activity.mySeat, PlayingActivity.pendingData);
            }
        } else if (activity.exitConfirmed) {
            if (LoginActivity.uiHandler != null) {
                Message msg = new Message();
                msg.what = 2047;
                msg.obj = activity.pendingMessage;
                msg.arg1 = activity.connectionRetries;
                LoginActivity.uiHandler.sendMessage(msg);
            }
            activity.exitConfirmed = false;
            activity.pendingMessage = "";
            activity.connectionRetries = 0;
            EventReporter.enterTableOrTournament(activity.mySeat, PlayingActivity.pendingData);
        } else {
            EventReporter.enterTableOrTournament(activity.mySeat, PlayingActivity.pendingData);
        }
    }
}
