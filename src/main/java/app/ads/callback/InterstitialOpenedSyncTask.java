/*
 * Tells the bridge's interstitial listener that an ad opened, then logs the callback.
 */
package app.ads.callback;

class InterstitialOpenedSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;

    InterstitialOpenedSyncTask(InterstitialCallbackBridge interstitialcallbackbridge) {
        owner = interstitialcallbackbridge;
    }

    public void run() {
        synchronized (this) {
            // The listener is read when the task runs. A null listener skips the call but not the
            // log line.
            if (owner.listener != null) {
                owner.listener.onAdOpened();
            }
            owner.logCallback("onInterstitialAdOpened()");
        }
    }
}
