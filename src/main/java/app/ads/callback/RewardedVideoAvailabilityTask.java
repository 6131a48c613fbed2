/*
 * Runs on the main thread and passes the rewarded-video availability flag from
 * RewardedVideoSyncDispatcher to its listener, then logs the flag.
 */
package app.ads.callback;

class RewardedVideoAvailabilityTask implements Runnable {

    final RewardedVideoSyncDispatcher owner;
    final boolean available;

    RewardedVideoAvailabilityTask(RewardedVideoSyncDispatcher dispatcher, boolean flag) {
        owner = dispatcher;
        available = flag;
    }

    public void run() {
        synchronized (this) {
            // The listener is re-read at run time because setListener may have cleared it. With
            // available=true, the log reads "onRewardedVideoAvailabilityChanged() available=true".
            if (owner.listener != null) {
                owner.listener.onRewardedVideoAvailabilityChanged(available);
            }
            owner.logCallback((new StringBuilder("onRewardedVideoAvailabilityChanged() available=")).append(available).toString());
        }
    }
}
