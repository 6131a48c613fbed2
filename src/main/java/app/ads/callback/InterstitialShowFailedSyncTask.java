/*
 * Reports a failed interstitial show to the bridge's listener with its error, then logs the error
 * message.
 */
package app.ads.callback;

import app.ads.callback.error.MediationAdError;

class InterstitialShowFailedSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;
    final MediationAdError error;

    InterstitialShowFailedSyncTask(InterstitialCallbackBridge interstitialcallbackbridge, MediationAdError error) {
        owner = interstitialcallbackbridge;
        this.error = error;
    }

    public void run() {
        synchronized (this) {
            // The listener is read at run time and may be null. The log still runs.
            if (owner.listener != null) {
                owner.listener.onAdShowFailed(error);
            }
            // The error is dereferenced here unconditionally, so it must not be null even when no
            // listener is set.
            owner.logCallback((new StringBuilder("onInterstitialAdShowFailed() error=")).append(error.getErrorMessage()).toString());
        }
    }
}
