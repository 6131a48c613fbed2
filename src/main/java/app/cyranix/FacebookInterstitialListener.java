/*
 * Listens to a Facebook Audience Network interstitial for one ad slot. A click is logged as an ad
 * event under the slot's ad id, and a dismissal tells the playing activity that one ad has closed.
 * Every other callback only defers to AbstractAdListener.
 */
package app.cyranix;

import android.os.Bundle;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import utils.AdEntry;
import utils.AppUtils;

class FacebookInterstitialListener extends AbstractAdListener {
    final PlayingActivity activity;
    final AdEntry adItem;

    FacebookInterstitialListener(PlayingActivity playingActivity, AdEntry adSlot) {
        activity = playingActivity;
        adItem = adSlot;
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        // The logging helper receives a fresh empty Bundle, an empty final string and fixed label
        // values.
        AppUtils.logAdEvent(activity, new Bundle(), "GAMEF",
                "interstitial", "D",
                3, adItem.getAdId(), "");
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
        activity.notifyOneAdClosed();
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
