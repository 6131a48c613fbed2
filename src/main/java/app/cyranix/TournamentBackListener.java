/*
 * Calls the tracker's playButtonClick, then dismisses the tournament's timeOutDialog. The
 * tournament screen itself stays open.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class TournamentBackListener implements View.OnClickListener {
    private final NewTournament tournament;

    TournamentBackListener(NewTournament tournament) {
        this.tournament = tournament;
    }

    @Override
    public void onClick(View view) {
        tournament.tracker.playButtonClick();
        AppPreferences.dismissDialog(tournament.timeOutDialog);
    }
}
