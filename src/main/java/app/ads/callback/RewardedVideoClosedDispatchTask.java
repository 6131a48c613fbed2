/*
 * Runnable carrying one rewarded video close for an instance id to the owner dispatcher's
 * listener.
 */
package app.ads.callback;

class RewardedVideoClosedDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;

    RewardedVideoClosedDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId) {
        owner = dispatcher;
        this.instanceId = instanceId;
    }

    /**
     * The listener is checked when the task runs, not when it is built. The
     * "onRewardedVideoAdClosed() instanceId=..." line is logged even with no listener.
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoAdClosed(instanceId);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoAdClosed() instanceId=")).append(instanceId).toString());
    }
}
