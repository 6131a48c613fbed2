/*
 * Extends the Google Mobile Ads AdListener and overrides only click and close; its events carry
 * the CyberMedia tag.
 */
package game;

import com.google.android.gms.ads.AdListener;

import utils.AdEntry;

/**
 * Show callbacks of a Publisher (CyberMedia) interstitial: a click is reported, a close lets the
 * game go on.
 */
class PublisherAdListener extends AdListener {
    final GameActivityDetails details;
    final AdEntry adEntry;

    PublisherAdListener(GameActivityDetails details, AdEntry adEntry) {
        this.details = details;
        this.adEntry = adEntry;
    }

    @Override
    public void onAdClicked() {
        // Reports the click with code 3, the same as the other click listeners, and this entry's
        // ad id.
        details.sendAdEvent("interstitial", "CyberMedia", 3, adEntry.getAdId());
    }

    @Override
    public void onAdClosed() {
        details.skipInterstitial();
    }
}
