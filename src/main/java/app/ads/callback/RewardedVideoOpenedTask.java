/*
 * Runs on the main thread, tells RewardedVideoSyncDispatcher's listener that a rewarded video
 * opened, then logs it.
 */
package app.ads.callback;

class RewardedVideoOpenedTask implements Runnable {

    final RewardedVideoSyncDispatcher owner;

    RewardedVideoOpenedTask(RewardedVideoSyncDispatcher dispatcher) {
        owner = dispatcher;
    }

    public void run() {
        synchronized (this) {
            // The listener is read at run time and may have been cleared since posting. The log is
            // written regardless.
            if (owner.listener != null) {
                owner.listener.onRewardedVideoAdOpened();
            }
            owner.logCallback("onRewardedVideoAdOpened()");
        }
    }
}
