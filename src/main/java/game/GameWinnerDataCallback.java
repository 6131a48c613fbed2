/*
 * Delivers the tournament summary to GameWinnerCongratulationActivity. On success it fills the
 * screen through setData, then posts a ticker updater on the activity's handler 500 ms later. The
 * failure callbacks do nothing, so on failure neither the data nor the ticker appears.
 */
package game;

import game.tournament.summary.TournamentSummary;

import utils.api.ApiCallback;
import utils.api.ApiError;

class GameWinnerDataCallback extends ApiCallback<TournamentSummary> {
    final GameWinnerCongratulationActivity activity;

    GameWinnerDataCallback(GameWinnerCongratulationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onNetworkFailure() {

    }

    @Override
    protected void onFailure(String statusCode) {

    }

    @Override
    protected void onApiError(ApiError apiError) {

    }

    @Override
    protected void onSuccess(Object response, String message) {
        TournamentSummary tournamentSummary = (TournamentSummary) response;
        activity.setData(tournamentSummary);
        activity.handler.postDelayed(activity.createTickerUpdater(), 500);
    }
}
