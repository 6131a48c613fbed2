/*
 * This is the type InterstitialCallbackBridge.setListener accepts. No callback names an instance,
 * and only the two failure callbacks carry a MediationAdError.
 */
package app.ads.callback.listener;

import app.ads.callback.error.MediationAdError;

/**
 * Interstitial events of the mediation (no instance id): loaded, load failed, opened, closed, show
 * succeeded or failed, clicked.
 */
public interface AdCallback {

    void onAdLoadedReport();

    void onAdLoadFailedReport(MediationAdError error);

    void onAdOpened();

    void onAdClosed();

    void onAdShowSucceeded();

    void onAdShowFailed(MediationAdError error);

    void onInterstitialAdClicked();
}
