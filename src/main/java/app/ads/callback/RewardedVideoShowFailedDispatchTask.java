/*
 * Runnable holding one rewarded video show failure, with instance id and error, for the owner
 * dispatcher's listener.
 */
package app.ads.callback;

import app.ads.callback.error.MediationAdError;

class RewardedVideoShowFailedDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;
    final MediationAdError error;

    RewardedVideoShowFailedDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId, MediationAdError error) {
        owner = dispatcher;
        this.instanceId = instanceId;
        this.error = error;
    }

    /**
     * The listener is read at run time and may be null, and the log line is still written. error
     * must be non-null, since getErrorMessage is appended, e.g. "instanceId=home error=No ads".
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoAdShowFailed(instanceId, error);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoAdShowFailed() instanceId=")).append(instanceId).append(" error=").append(error.getErrorMessage()).toString());
    }
}
