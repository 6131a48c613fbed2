package app.ads.callback;

/**
 * Bridge variant of the opened event: no instance id, listener first, then log.
 */
class InterstitialOpenedSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;

    InterstitialOpenedSyncTask(InterstitialCallbackBridge interstitialcallbackbridge) {
        owner = interstitialcallbackbridge;
    }

    public void run() {
        synchronized (this) {
            owner.listener.onAdOpened();
            owner.logCallback("onInterstitialAdOpened()");
        }
    }
}
