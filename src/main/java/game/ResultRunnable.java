/*
 * Wraps showInterstitialAd in a Runnable, so it can be posted and run later.
 */
package game;

/**
 * Back from the winner screen: an interstitial is shown before the next game.
 */
class ResultRunnable implements Runnable {
    final GameActivityDetails details;

    ResultRunnable(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void run() {
        details.showInterstitialAd();
    }
}
