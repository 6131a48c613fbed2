/*
 * Facebook native ad listener that reacts only to a click, by setting eventType 3 on the shared
 * NativeAdLayoutFullScreen and calling its reportAdDisplayed; the load, error, media and
 * impression callbacks do nothing.
 */
package utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class AdEventListener implements NativeAdListener {
    /**
     * The same layout object whose eventType and report call CloseClickListener and
     * UrlClickListener also use.
     */
    final NativeAdLayoutFullScreen adLayout;
    AdEventListener(NativeAdLayoutFullScreen adLayout) {
        this.adLayout = adLayout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {
        adLayout.eventType = 3;
        adLayout.reportAdDisplayed();
    }

    @Override
    public void onLoggingImpression(Ad ad) {}
}
