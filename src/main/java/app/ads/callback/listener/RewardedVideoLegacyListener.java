package app.ads.callback.listener;

import app.ads.callback.error.AdError2;

/**
 * Rewarded video events of one ad instance, by its instance id.
 */
public interface RewardedVideoLegacyListener {

    void onRewardedVideoLoadFailed(String instanceId, AdError2 error);

    void onRewardedVideoAdOpened(String instanceId);

    void onRewardedVideoAdClosed(String instanceId);

    void onRewardedVideoAdRewarded(String instanceId);

    void onRewardedVideoAdShowSucceeded(String instanceId);

    void onRewardedVideoAdShowFailed(String instanceId, AdError2 error);

    void onRewardedVideoAdClicked(String instanceId);
}
