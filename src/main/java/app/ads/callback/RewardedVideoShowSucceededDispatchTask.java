/*
 * Runnable carrying one rewarded video show-succeeded event for an instance id to the owner
 * dispatcher's listener.
 */
package app.ads.callback;

class RewardedVideoShowSucceededDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;

    RewardedVideoShowSucceededDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId) {
        owner = dispatcher;
        this.instanceId = instanceId;
    }

    /**
     * The listener is checked only when the task runs. The line "onRewardedVideoAdShowSucceeded()
     * instanceId=..." is logged through the owner even when no listener is set.
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoAdShowSucceeded(instanceId);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoAdShowSucceeded() instanceId=")).append(instanceId).toString());
    }
}
