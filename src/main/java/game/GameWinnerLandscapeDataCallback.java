/*
 * Only the success path is overridden; every other outcome keeps ApiCallback's behaviour.
 */
package game;

import game.tournament.summary.TournamentSummary;
import utils.api.ApiCallback;

/**
 * Fills the landscape winner screen from the game info and starts the tickers 500 ms later.
 */
class GameWinnerLandscapeDataCallback extends ApiCallback<TournamentSummary> {
    final GameWinnerCongratulationActivityLandscape activity;

    GameWinnerLandscapeDataCallback(GameWinnerCongratulationActivityLandscape activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        // The data is set first, so it is in place before the ticker runnable runs half a second
        // later on the screen's handler.
        activity.setData((TournamentSummary) response);
        activity.handler.postDelayed(activity.createTickerUpdater(), 500);
    }
}
