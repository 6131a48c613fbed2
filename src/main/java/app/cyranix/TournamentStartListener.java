/*
 * Starts a new tournament. It calls playButtonClick, resets the tables and dismisses the
 * tournament dialog, then requests the tournament list 750 ms later.
 */
package app.cyranix;

import android.os.Handler;
import android.view.View;

import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

class TournamentStartListener implements View.OnClickListener {
    private final NewTournament tournament;

    TournamentStartListener(NewTournament tournament) {
        this.tournament = tournament;
    }

    @Override
    public void onClick(View view) {
        tournament.tracker.playButtonClick();
        tournament.resetTables();
        AppPreferences.dismissDialog(tournament.tournamentDialog);

        AppLog.error("NEW_TOURNAMENT", "<<<<< START NEW TOURNAMENT >>>>>");
        // The no-argument Handler binds to the calling thread's Looper. Since onClick runs on the
        // UI thread, the delayed request runs there as well.
        Handler handler = new Handler();
        // The request is delayed by 750 ms rather than made right after resetTables.
        handler.postDelayed(new TournamentStartDelayRunnable(this), 750);

    }
}
