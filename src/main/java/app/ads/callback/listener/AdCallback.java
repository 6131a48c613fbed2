package app.ads.callback.listener;

import app.ads.callback.error.AdError2;

/**
 * Interstitial events of the mediation (no instance id): loaded, load failed, opened, closed, show
 * succeeded or failed, clicked.
 */
public interface AdCallback {

    void onAdLoadedReport();

    void onAdLoadFailedReport(AdError2 error);

    void onAdOpened();

    void onAdClosed();

    void onAdShowSucceeded();

    void onAdShowFailed(AdError2 error);

    void onInterstitialAdClicked();
}
