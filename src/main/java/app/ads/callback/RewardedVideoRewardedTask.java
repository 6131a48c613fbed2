/*
 * Runs on the main thread and tells RewardedVideoDispatcher's listener that the video with the
 * given instance ID granted its reward, then logs it.
 */
package app.ads.callback;

class RewardedVideoRewardedTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;

    RewardedVideoRewardedTask(RewardedVideoDispatcher dispatcher, String instanceId) {
        owner = dispatcher;
        this.instanceId = instanceId;
    }

    public void run() {
        // The listener is re-checked because it may have changed after posting. The log still
        // reads, for example, "onRewardedVideoAdRewarded() instanceId=abc".
        if (owner.listener != null) {
            owner.listener.onRewardedVideoAdRewarded(instanceId);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoAdRewarded() instanceId=")).append(instanceId).toString());
    }
}
