/*
 * Each callback carries the instance id, so one listener can tell several ad instances apart. Load
 * and show failures also carry a MediationAdError with code and message.
 */
package app.ads.callback.listener;

import app.ads.callback.error.MediationAdError;

/**
 * Interstitial events of one ad instance, by its instance id.
 */
public interface InterstitialListener {

    void onInterstitialAdLoadFailed(String instanceId, MediationAdError error);

    void onInterstitialAdOpened(String instanceId);

    void onInterstitialAdClosed(String instanceId);

    void onInterstitialAdShowSucceeded(String instanceId);

    void onInterstitialAdShowFailed(String instanceId, MediationAdError error);

    void onInterstitialAdClicked(String instanceId);
}
