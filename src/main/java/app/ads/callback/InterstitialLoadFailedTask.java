/*
 * Runnable holding one interstitial load failure for one instance id, delivered to the owner
 * dispatcher's listener when run.
 */
package app.ads.callback;

import app.ads.callback.error.MediationAdError;

class InterstitialLoadFailedTask implements Runnable {

    final InterstitialDispatcher owner;
    final String instanceId;
    final MediationAdError error;

    InterstitialLoadFailedTask(InterstitialDispatcher dispatcher, String instanceId, MediationAdError error) {
        owner = dispatcher;
        this.instanceId = instanceId;
        this.error = error;
    }

    /**
     * The listener is read at run time and may be null, and the log line is written either way.
     * error must be non-null, because its message is appended, as in "onInterstitialAdLoadFailed()
     * instanceId=home error=No fill".
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onInterstitialAdLoadFailed(instanceId, error);
        }
        owner.logCallback((new StringBuilder("onInterstitialAdLoadFailed() instanceId=")).append(instanceId).append(" error=").append(error.getErrorMessage()).toString());
    }
}
