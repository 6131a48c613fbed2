/*
 * Facebook Audience Network interstitial listener. A click is logged as an analytics event for the
 * placement and ad entry under network tag "D". Dismissing the ad calls the result callback's
 * onCancel. The load, error, display and impression callbacks only defer to the base adapter.
 */
package utils;

import android.os.Bundle;

import applicationclass.OneAdApp;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

final class FacebookInterstitialListener extends AbstractAdListener
{
    final OneAdApp app;
    final String placement;
    final AdEntry adItem;
    final ResultCallback listener;

    FacebookInterstitialListener(OneAdApp app, String placement, AdEntry adItem, ResultCallback listener)
    {
        this.app = app;
        this.placement = placement;
        this.adItem = adItem;
        this.listener = listener;
    }

    public void onAdClicked(Ad ad)
    {
        super.onAdClicked(ad);
        AppUtils.logAdEvent(this.app, new Bundle(), this.placement, "interstitial", "D", 3, this.adItem.getAdId(), "");
    }

    public void onAdLoaded(Ad ad)
    {
        super.onAdLoaded(ad);
    }

    public void onError(Ad ad, AdError adError)
    {
        // Load errors never reach the result callback, so a failed load does not trigger onCancel
        // here.
        super.onError(ad, adError);
    }

    public void onInterstitialDismissed(Ad ad)
    {
        super.onInterstitialDismissed(ad);
        this.listener.onCancel();
    }

    public void onInterstitialDisplayed(Ad ad)
    {
        super.onInterstitialDisplayed(ad);
    }

    public void onLoggingImpression(Ad ad)
    {
        super.onLoggingImpression(ad);
    }
}
