package app.cyranix;

import android.view.View;

import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

/**
 * Calls playButtonClick, logs the current socket round and dismisses the exit dialog. Unlike the
 * confirm listener, it posts no message and does not finish the screen.
 */
class TournamentExitListener implements View.OnClickListener {
    private final NewTournament tournament;

    TournamentExitListener(NewTournament tournament) {
        this.tournament = tournament;
    }

    @Override
    public void onClick(View view) {
        tournament.tracker.playButtonClick();

        AppLog.error("NEW_TOURNAMENT", "ON EXIT CONFIRM YES ROUND: " + SocketManager.currentRound);

        AppPreferences.dismissDialog(tournament.exitDialog);

    }
}
