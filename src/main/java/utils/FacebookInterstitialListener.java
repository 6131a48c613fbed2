package utils;

import android.os.Bundle;

import applicationclass.OneAdApp;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook interstitial listener that logs clicks as event 3 under the network code "D" and calls
 * onCancel when the ad is dismissed.
 */
final class FacebookInterstitialListener extends AbstractAdListener
{
    final OneAdApp app;
    final String placement;
    final AdEntry adItem;
    final ResultCallback listener;

    FacebookInterstitialListener(OneAdApp paramOneAdApp, String paramString, AdEntry paramAdEntry, ResultCallback paramResultCallback)
    {
        this.app = paramOneAdApp;
        this.placement = paramString;
        this.adItem = paramAdEntry;
        this.listener = paramResultCallback;
    }

    public void onAdClicked(Ad paramAd)
    {
        super.onAdClicked(paramAd);
        AppUtils.logAdEvent(this.app, new Bundle(), this.placement, "interstitial", "D", 3, this.adItem.getAdId(), "");
    }

    public void onAdLoaded(Ad paramAd)
    {
        super.onAdLoaded(paramAd);
    }

    public void onError(Ad paramAd, AdError paramAdError)
    {
        // Errors are only passed to the superclass, so the caller gets no onCancel on a failed
        // load.
        super.onError(paramAd, paramAdError);
    }

    public void onInterstitialDismissed(Ad paramAd)
    {
        super.onInterstitialDismissed(paramAd);
        // Dismissal is the only callback that hands control back to the caller.
        this.listener.onCancel();
    }

    public void onInterstitialDisplayed(Ad paramAd)
    {
        super.onInterstitialDisplayed(paramAd);
    }

    public void onLoggingImpression(Ad paramAd)
    {
        super.onLoggingImpression(paramAd);
    }
}
