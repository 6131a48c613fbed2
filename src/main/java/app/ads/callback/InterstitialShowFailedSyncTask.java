package app.ads.callback;

import app.ads.callback.logger.AdError;

/**
 * Bridge variant of show failure without an instance id; error must be non-null since its message
 * is logged.
 */
class InterstitialShowFailedSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;
    final AdError error;

    InterstitialShowFailedSyncTask(InterstitialCallbackBridge interstitialcallbackbridge, AdError error) {
        owner = interstitialcallbackbridge;
        this.error = error;
    }

    public void run() {
        synchronized (this) {
            owner.listener.onInterstitialAdShowFailed(error);
            owner.logCallback((new StringBuilder("onInterstitialAdShowFailed() error=")).append(error.getErrorMessage()).toString());
        }
    }
}
