/*
 * Tells the bridge's interstitial listener that an ad closed, then logs the callback.
 */
package app.ads.callback;

class InterstitialClosedSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;

    InterstitialClosedSyncTask(InterstitialCallbackBridge interstitialcallbackbridge) {
        owner = interstitialcallbackbridge;
    }

    public void run() {
        synchronized (this) {
            // The listener is read when the task runs, not when the task was created. The log line
            // is written even if the listener is null.
            if (owner.listener != null) {
                owner.listener.onAdClosed();
            }
            owner.logCallback("onInterstitialAdClosed()");
        }
    }
}
