/*
 * Runs on the main thread, tells RewardedVideoSyncDispatcher's listener that a rewarded video
 * closed, then logs it.
 */
package app.ads.callback;

class RewardedVideoClosedTask implements Runnable {

    final RewardedVideoSyncDispatcher owner;

    RewardedVideoClosedTask(RewardedVideoSyncDispatcher dispatcher) {
        owner = dispatcher;
    }

    public void run() {
        synchronized (this) {
            // The listener is read when the task runs. If it is null, only the log is written.
            if (owner.listener != null) {
                owner.listener.onRewardedVideoAdClosed();
            }
            owner.logCallback("onRewardedVideoAdClosed()");
        }
    }
}
