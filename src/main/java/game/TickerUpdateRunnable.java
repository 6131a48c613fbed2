/*
 * Wraps updateTickers of the portrait winner screen in a Runnable, so it can be posted to a
 * handler.
 */
package game;

/**
 * Pushes the rank digits to the winner screen's tickers.
 */
class TickerUpdateRunnable implements Runnable {
    final GameWinnerCongratulationActivity activity;

    TickerUpdateRunnable(GameWinnerCongratulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateTickers();
    }
}
