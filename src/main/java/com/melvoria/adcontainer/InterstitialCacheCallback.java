/*
 * Handles the result of caching an interstitial. A miss or a failure reaches the interstitial's
 * listener as a failure. A hit reports success and, when the served url is non-empty, shows the ad
 * at once.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.CachedAdListener;

final class InterstitialCacheCallback implements CachedAdListener {
    final MelvoriaInterstitialAd interstitial;
    final String adUrl;

    InterstitialCacheCallback(MelvoriaInterstitialAd interstitial, String adUrl) {
        this.interstitial = interstitial;
        this.adUrl = adUrl;
    }

    @Override
    public final void onCachedAd(AdCache cache) {
        if (cache == AdCache.EMPTY) {
            onFailure(new Exception("Interstitial cache missed"));
            return;
        }
        new StringBuilder("Interstitial cached successfully: ").append(cache);
        // Success is reported before show is called, so the listener sees onSuccess first; a null
        // or empty url only reports success.
        interstitial.callback.onSuccess();

        String currentAdUrl = adUrl;
        if (currentAdUrl != null && !"".equals(currentAdUrl)) {
            interstitial.show();
        }
    }

    @Override
    public final void onFailure(Exception error) {
        interstitial.callback.onFailure(error);
    }

    @Override
    public final void onSuccess() {
    }
}
