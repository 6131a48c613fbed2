/*
 * Extends AbstractAdListener, so only the click and dismiss callbacks are overridden and the
 * others keep the library's empty bodies.
 */
package game;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

import utils.AdEntry;

/**
 * Show callbacks of a Facebook interstitial: a click is reported, a dismiss lets the game go on.
 */
class FacebookShowListener extends AbstractAdListener {
    final GameActivityDetails details;
    final AdEntry adEntry;

    FacebookShowListener(GameActivityDetails details, AdEntry adEntry) {
        this.details = details;
        this.adEntry = adEntry;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Sends the same event code 3 as the other click listeners, tagged with this entry's ad
        // id.
        details.sendAdEvent("interstitial", "D", 3, adEntry.getAdId());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        details.skipInterstitial();
    }
}
