/*
 * ResultCallback whose confirm and cancel both call skipInterstitial, so the game goes on whether
 * or not the ad was seen.
 */
package game;

import utils.ResultCallback;

/**
 * The global interstitial shown by the game screen is done: the game goes on.
 */
class AdRequestCallback implements ResultCallback {
    final GameActivityDetails details;

    AdRequestCallback(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void onConfirm() {
        details.skipInterstitial();
    }

    @Override
    public void onCancel() {
        details.skipInterstitial();
    }
}
