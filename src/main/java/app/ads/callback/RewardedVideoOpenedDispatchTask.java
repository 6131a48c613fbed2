/*
 * Runnable carrying one rewarded video open event for an instance id to the owner dispatcher's
 * listener.
 */
package app.ads.callback;

class RewardedVideoOpenedDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;

    RewardedVideoOpenedDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId) {
        owner = dispatcher;
        this.instanceId = instanceId;
    }

    /**
     * The listener is read when run executes and is skipped if null. The
     * "onRewardedVideoAdOpened() instanceId=..." line is logged through the owner either way.
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoAdOpened(instanceId);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoAdOpened() instanceId=")).append(instanceId).toString());
    }
}
