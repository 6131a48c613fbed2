/*
 * Calls playButtonClick, finishes the tournament screen and dismisses its tournamentDialog. finish
 * only schedules the teardown, so the dismiss after it still runs while the dialog exists.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class TournamentFinishListener implements View.OnClickListener {
    private final NewTournament tournament;

    TournamentFinishListener(NewTournament tournament) {
        this.tournament = tournament;
    }

    @Override
    public void onClick(View view) {
        tournament.tracker.playButtonClick();
        tournament.finish();
        AppPreferences.dismissDialog(tournament.tournamentDialog);
    }
}
