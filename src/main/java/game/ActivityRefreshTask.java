/*
 * Runnable that, when run, tells the bridge's game details screen to skip its interstitial.
 */
package game;

class ActivityRefreshTask implements Runnable {

    final GameActivityDetails.JsBridge outer;

    ActivityRefreshTask(GameActivityDetails.JsBridge outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.gameDetails.skipInterstitial();
    }
}
