/*
 * Runs on the main thread and passes a rewarded-video reward with its Placement from
 * RewardedVideoSyncDispatcher to the listener, then logs the placement name.
 */
package app.ads.callback;

import app.ads.callback.model.Placement;

class RewardedVideoPlacementRewardTask implements Runnable {

    final RewardedVideoSyncDispatcher owner;
    final Placement placement;

    RewardedVideoPlacementRewardTask(RewardedVideoSyncDispatcher dispatcher, Placement placement) {
        owner = dispatcher;
        this.placement = placement;
    }

    public void run() {
        synchronized (this) {
            // The listener is read when the task runs, not when it was posted. A null listener
            // skips only the callback.
            if (owner.listener != null) {
                owner.listener.onRewardedVideoAdRewarded(placement);
            }
            // This dereferences placement unconditionally, so the task requires a non-null
            // placement.
            owner.logCallback((new StringBuilder("onRewardedVideoAdRewarded() placement=")).append(placement.getPlacementName()).toString());
        }
    }
}
