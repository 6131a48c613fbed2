package app.ads.callback.listener;

import app.ads.callback.error.AdError2;

/**
 * Interstitial events of one ad instance, by its instance id.
 */
public interface InterstitialListener {

    void onInterstitialAdLoadFailed(String instanceId, AdError2 error);

    void onInterstitialAdOpened(String instanceId);

    void onInterstitialAdClosed(String instanceId);

    void onInterstitialAdShowSucceeded(String instanceId);

    void onInterstitialAdShowFailed(String instanceId, AdError2 error);

    void onInterstitialAdClicked(String instanceId);
}
