/*
 * Runs on the main thread and passes a rewarded-video click with its Placement from
 * RewardedVideoSyncDispatcher to the listener, then logs the placement name.
 */
package app.ads.callback;

import app.ads.callback.model.Placement;

class RewardedVideoPlacementClickTask implements Runnable {

    final RewardedVideoSyncDispatcher owner;
    final Placement placement;

    RewardedVideoPlacementClickTask(RewardedVideoSyncDispatcher dispatcher, Placement placement) {
        owner = dispatcher;
        this.placement = placement;
    }

    public void run() {
        synchronized (this) {
            // The listener is re-checked because it may have been replaced or cleared after the
            // task was posted.
            if (owner.listener != null) {
                owner.listener.onRewardedVideoAdClicked(placement);
            }
            // getPlacementName() is called even when there is no listener, so placement must be
            // non-null.
            owner.logCallback((new StringBuilder("onRewardedVideoAdClicked() placement=")).append(placement.getPlacementName()).toString());
        }
    }
}
