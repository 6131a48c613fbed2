package app.ads.callback;

import app.ads.callback.error.AdError2;

/**
 * Bridge variant of show failure without an instance id; error must be non-null since its message
 * is logged.
 */
class InterstitialShowFailedSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;
    final AdError2 error;

    InterstitialShowFailedSyncTask(InterstitialCallbackBridge interstitialcallbackbridge, AdError2 error) {
        owner = interstitialcallbackbridge;
        this.error = error;
    }

    public void run() {
        synchronized (this) {
            if (owner.listener != null) {
                owner.listener.onAdShowFailed(error);
            }
            owner.logCallback((new StringBuilder("onInterstitialAdShowFailed() error=")).append(error.getErrorMessage()).toString());
        }
    }
}
