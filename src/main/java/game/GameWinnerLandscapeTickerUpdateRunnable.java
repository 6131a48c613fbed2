/*
 * Wraps updateTickers in a Runnable, so the call can be posted to a handler.
 */
package game;

/**
 * Pushes the rank digits to the landscape winner screen's tickers.
 */
class GameWinnerLandscapeTickerUpdateRunnable implements Runnable {
    final GameWinnerCongratulationActivityLandscape activity;

    GameWinnerLandscapeTickerUpdateRunnable(GameWinnerCongratulationActivityLandscape activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateTickers();
    }
}
