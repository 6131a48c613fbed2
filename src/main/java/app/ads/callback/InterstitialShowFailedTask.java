/*
 * Runs on the main thread and passes a failed interstitial show, with its instance ID and error,
 * from InterstitialDispatcher to the listener, then logs both values.
 */
package app.ads.callback;

import app.ads.callback.error.MediationAdError;

class InterstitialShowFailedTask implements Runnable {

    final InterstitialDispatcher owner;
    final String instanceId;
    final MediationAdError error;

    InterstitialShowFailedTask(InterstitialDispatcher interstitialdispatcher, String instanceId, MediationAdError error) {
        owner = interstitialdispatcher;
        this.instanceId = instanceId;
        this.error = error;
    }

    public void run() {
        // The listener is re-checked because it may have changed after posting. A null listener
        // skips only the callback.
        if (owner.listener != null) {
            owner.listener.onInterstitialAdShowFailed(instanceId, error);
        }
        // This builds, for example, "onInterstitialAdShowFailed() instanceId=abc error=<message>".
        // It calls getErrorMessage(), so error must be non-null.
        owner.logCallback((new StringBuilder("onInterstitialAdShowFailed() instanceId=")).append(instanceId).append(" error=").append(error.getErrorMessage()).toString());
    }
}
