package app.ads.callback;

import app.ads.callback.error.AdError2;

class RewardedVideoShowFailedDispatchTask implements Runnable {

    final RewardedVideoDispatcher owner;
    final String instanceId;
    final AdError2 error;

    RewardedVideoShowFailedDispatchTask(RewardedVideoDispatcher dispatcher, String instanceId, AdError2 error) {
        owner = dispatcher;
        this.instanceId = instanceId;
        this.error = error;
    }

    public void run() {
        if (owner.listener != null) {
            owner.listener.onRewardedVideoAdShowFailed(instanceId, error);
        }
        owner.logCallback((new StringBuilder("onRewardedVideoAdShowFailed() instanceId=")).append(instanceId).append(" error=").append(error.getErrorMessage()).toString());
    }
}
