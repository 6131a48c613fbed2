/*
 * Wraps an interstitial listener to keep the interstitial's loaded flag in step: success sets the
 * flag true, onReady clears it, and each call is then forwarded. Failures leave the flag
 * unchanged.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.AdLoadActionListener;

final class LoadStateCallback implements AdLoadActionListener {
    final MelvoriaInterstitialAd interstitial;
    final AdLoadActionListener callback;

    LoadStateCallback(MelvoriaInterstitialAd interstitial, AdLoadActionListener callback) {
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        interstitial.loaded.set(false);
        this.callback.onReady();
    }

    @Override
    public final void onFailure(Exception error) {
        this.callback.onFailure(error);
    }

    @Override
    public final void onSuccess() {
        interstitial.loaded.set(true);
        this.callback.onSuccess();
    }
}
