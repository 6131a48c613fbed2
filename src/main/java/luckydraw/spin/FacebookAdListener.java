/*
 * Listens to a Facebook Audience Network interstitial. Only a click does app work: it logs the
 * event with tag "D" against the stored ad entry. Every other callback just defers to the base
 * listener.
 */
package luckydraw.spin;

import android.os.Bundle;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import utils.AdEntry;
import utils.AppUtils;

class FacebookAdListener extends AbstractAdListener {
    final LuckyWheelPresenter owner;
    final AdEntry ad;

    FacebookAdListener(LuckyWheelPresenter owner_, AdEntry ad_) {
        owner = owner_;
        ad = ad_;
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        // The parameter shadows the field, so this.ad is needed to reach the stored AdEntry rather
        // than the SDK's Ad.
        AppUtils.logAdEvent(owner.activity, new Bundle(), "LUCKY", "interstitial", "D", 3, this.ad.getAdId(), "");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        super.onLoggingImpression(ad);
    }
}
