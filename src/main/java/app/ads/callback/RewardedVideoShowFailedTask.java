/*
 * Runs on the main thread and passes a failed rewarded-video show and its error from
 * RewardedVideoSyncDispatcher to the listener, then logs the error message.
 */
package app.ads.callback;

import app.ads.callback.error.MediationAdError;

class RewardedVideoShowFailedTask implements Runnable {

    final RewardedVideoSyncDispatcher owner;
    final MediationAdError error;

    RewardedVideoShowFailedTask(RewardedVideoSyncDispatcher dispatcher, MediationAdError error) {
        owner = dispatcher;
        this.error = error;
    }

    public void run() {
        synchronized (this) {
            // The listener is read at run time and may have been cleared after posting. The log is
            // written either way.
            if (owner.listener != null) {
                owner.listener.onRewardedVideoAdShowFailed(error);
            }
            // getErrorMessage() runs whether or not a listener is set, so the error must be
            // non-null.
            owner.logCallback((new StringBuilder("onRewardedVideoAdShowFailed() error=")).append(error.getErrorMessage()).toString());
        }
    }
}
