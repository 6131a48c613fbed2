/*
 * Both the end and the error callback call skipInterstitial, so a play that fails never holds up
 * the game; onAdStart does nothing.
 */
package game;

import com.vungle.warren.PlayAdCallback;

import utils.AdEntry;

/**
 * Play callbacks of a Vungle ad: a click is reported; when it ends or fails the game goes on.
 */
class VunglePlayListener implements PlayAdCallback {
    final GameActivityDetails details;
    final AdEntry adEntry;

    VunglePlayListener(GameActivityDetails details, AdEntry adEntry) {
        this.details = details;
        this.adEntry = adEntry;
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // Only a clicked play is reported; a play that was completed or skipped without a click
        // reports nothing.
        if (clicked) {
            details.sendAdEvent("interstitial", "V", 3, adEntry.getAdId());
        }
        details.skipInterstitial();
    }

    @Override
    public void onError(String placementId, Throwable throwable) {
        details.skipInterstitial();
    }
}
