/*
 * Every callback names the instance it concerns, and failures carry a MediationAdError. Unlike
 * RewardedVideoListener, the reward callback gets only the instance id and no Placement.
 */
package app.ads.callback.listener;

import app.ads.callback.error.MediationAdError;

/**
 * Rewarded video events of one ad instance, by its instance id.
 */
public interface RewardedVideoLegacyListener {

    void onRewardedVideoLoadFailed(String instanceId, MediationAdError error);

    void onRewardedVideoAdOpened(String instanceId);

    void onRewardedVideoAdClosed(String instanceId);

    void onRewardedVideoAdRewarded(String instanceId);

    void onRewardedVideoAdShowSucceeded(String instanceId);

    void onRewardedVideoAdShowFailed(String instanceId, MediationAdError error);

    void onRewardedVideoAdClicked(String instanceId);
}
