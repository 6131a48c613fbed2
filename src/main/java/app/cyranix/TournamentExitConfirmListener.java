package app.cyranix;

import android.os.Message;
import android.view.View;

import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

/**
 * Confirms leaving the tournament. It calls playButtonClick and logs the current socket round. If
 * the static uiHandler exists, it posts code 2126 for that handler to act on; otherwise it
 * finishes the screen directly. The exit dialog is dismissed in both cases.
 */
class TournamentExitConfirmListener implements View.OnClickListener {
    private final NewTournament tournament;

    TournamentExitConfirmListener(NewTournament tournament) {
        this.tournament = tournament;
    }

    @Override
    public void onClick(View view) {
        tournament.tracker.playButtonClick();

        AppLog.error("NEW_TOURNAMENT", "ON EXIT CONFIRM YES ROUND: " + SocketManager.currentRound);
        // A new Message is built on each click, because a Message that is already queued cannot be
        // sent again.
        Message message = new Message();
        message.what = 2126;
        if (NewTournament.uiHandler != null) {
            NewTournament.uiHandler.sendMessage(message);
        } else {
            // Without a handler there is nothing to receive code 2126, so the screen is closed
            // here instead.
            tournament.finish();
        }
        AppPreferences.dismissDialog(tournament.exitDialog);
    }
}
