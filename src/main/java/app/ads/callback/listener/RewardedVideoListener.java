/*
 * No callback carries an instance id. Rewards and clicks instead pass the Placement, whose
 * getRewardName and getRewardAmount say what to grant.
 */
package app.ads.callback.listener;

import app.ads.callback.error.MediationAdError;
import app.ads.callback.model.Placement;

/**
 * Rewarded video events by placement: availability, opened, closed, rewarded, show failed, clicked.
 */
public interface RewardedVideoListener {

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdShowFailed(MediationAdError error);

    void onRewardedVideoAdClicked(Placement placement);
}
