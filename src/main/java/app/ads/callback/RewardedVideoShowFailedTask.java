package app.ads.callback;

import app.ads.callback.error.AdError2;

/**
 * Posted by RewardedVideoSyncDispatcher.notifyShowFailed; error must be non-null, as its message
 * is read for the log.
 */
class RewardedVideoShowFailedTask implements Runnable {

    final RewardedVideoSyncDispatcher owner;
    final AdError2 error;

    RewardedVideoShowFailedTask(RewardedVideoSyncDispatcher dispatcher, AdError2 error) {
        owner = dispatcher;
        this.error = error;
    }

    public void run() {
        synchronized (this) {
            if (owner.listener != null) {
                owner.listener.onRewardedVideoAdShowFailed(error);
            }
            owner.logCallback((new StringBuilder("onRewardedVideoAdShowFailed() error=")).append(error.getErrorMessage()).toString());
        }
    }
}
