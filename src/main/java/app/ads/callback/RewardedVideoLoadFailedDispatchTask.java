/*
 * Runnable holding one rewarded video load failure, with its instance id and error, for the owner
 * dispatcher's listener.
 */
package app.ads.callback;

import app.ads.callback.error.MediationAdError;

class RewardedVideoLoadFailedDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;
    final MediationAdError error;

    RewardedVideoLoadFailedDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId, MediationAdError error) {
        owner = dispatcher;
        this.instanceId = instanceId;
        this.error = error;
    }

    /**
     * The listener is read at run time and may be null, and logging happens regardless. error must
     * be non-null, because its message is appended, giving for example
     * "onRewardedVideoLoadFailed() instanceId=home error=No fill".
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoLoadFailed(instanceId, error);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoLoadFailed() instanceId=")).append(instanceId).append(" error=").append(error.getErrorMessage()).toString());
    }
}
