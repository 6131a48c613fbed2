/*
 * Runnable carrying one rewarded video click for an instance id to the owner dispatcher's
 * listener.
 */
package app.ads.callback;

class RewardedVideoClickedDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;

    RewardedVideoClickedDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId) {
        owner = dispatcher;
        this.instanceId = instanceId;
    }

    /**
     * The listener is read at run time and skipped when null. The log line, such as
     * "onRewardedVideoAdClicked() instanceId=home", is written in both cases.
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoAdClicked(instanceId);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoAdClicked() instanceId=")).append(instanceId).toString());
    }
}
