/*
 * Tells the bridge's interstitial listener that an ad was shown, then logs
 * "onInterstitialAdShowSucceeded()".
 */
package app.ads.callback;

class InterstitialShowSucceededSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;

    InterstitialShowSucceededSyncTask(InterstitialCallbackBridge interstitialcallbackbridge) {
        owner = interstitialcallbackbridge;
    }

    public void run() {
        synchronized (this) {
            // The listener is read at run time. If it is null, the callback is skipped and the log
            // is still written.
            if (owner.listener != null) {
                owner.listener.onAdShowSucceeded();
            }
            owner.logCallback("onInterstitialAdShowSucceeded()");
        }
    }
}
