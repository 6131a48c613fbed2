package app.ads.callback;

import app.ads.callback.error.AdError2;

class RewardedVideoLoadFailedDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;
    final AdError2 error;

    RewardedVideoLoadFailedDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId, AdError2 error) {
        owner = dispatcher;
        this.instanceId = instanceId;
        this.error = error;
    }

    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoLoadFailed(instanceId, error);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoLoadFailed() instanceId=")).append(instanceId).append(" error=").append(error.getErrorMessage()).toString());
    }
}
