/*
 * Runs with the tournament summary from a score submission. It records in Prefs that the score was
 * submitted, takes the new session id from the summary, hides the main layout and opens the winner
 * congratulation screen. landscapeMode picks the landscape or portrait activity and is also passed
 * on as the orientation extra.
 */
package game;

import android.content.Intent;
import android.view.View;

import game.tournament.summary.TournamentSummary;
import utils.AppUtils;
import utils.Prefs;

class WinnerNavigationTask implements Runnable
{
    final SubmitScoreCallback holder;
    final TournamentSummary response;

    WinnerNavigationTask(SubmitScoreCallback callback, TournamentSummary summary)
    {
        holder = callback;
        response = summary;
    }

    @Override
    public void run()
    {
        Prefs.putBoolean(holder.outer.gameDetails, Prefs.GAME_SCORE_SUBMITTED, true);
        holder.outer.gameDetails.setSessionId(response.getNewSessionId());
        holder.outer.gameDetails.mainLayout.setVisibility(View.GONE);
        Intent intent;
        if (holder.outer.gameDetails.landscapeMode) {
            intent = new Intent(holder.outer.gameDetails, GameWinnerCongratulationActivityLandscape.class);
        }
        else {
            intent = new Intent(holder.outer.gameDetails, GameWinnerCongratulationActivity.class);
        }
        intent.putExtra("gameScoreResponse", response);
        intent.putExtra("gameId", holder.score);
        intent.putExtra("curent_score", holder.tournamentId);
        intent.putExtra("orientation", holder.outer.gameDetails.landscapeMode);
        // Started for a result, so the outcome returns to gameDetails tagged with request code
        // 500.
        holder.outer.gameDetails.startActivityForResult(intent, 500);
        AppUtils.logDebug("data", "intent called");
    }
}
