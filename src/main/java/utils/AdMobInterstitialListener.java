/*
 * Forwards AdMob interstitial events. A click is logged as an analytics event for the stored
 * placement and ad entry. Closing the ad hands control back through the result callback's
 * onCancel. Opening the ad does nothing.
 */
package utils;

import android.os.Bundle;

import applicationclass.OneAdApp;

import com.google.android.gms.ads.AdListener;

final class AdMobInterstitialListener extends AdListener
{
    final OneAdApp app;
    final String placement;
    final AdEntry adItem;
    final ResultCallback listener;

    AdMobInterstitialListener(OneAdApp app, String placement, AdEntry adItem, ResultCallback listener)
    {
        this.app = app;
        this.placement = placement;
        this.adItem = adItem;
        this.listener = listener;
    }

    public void onAdClicked()
    {
        // Event code 3 is the value every click handler in these listeners uses when reporting a
        // click.
        AppUtils.logAdEvent(this.app, new Bundle(), this.placement, "interstitial", "Northwind", 3, this.adItem.getAdId(), "");
    }

    public void onAdClosed()
    {
        super.onAdClosed();
        this.listener.onCancel();
    }

    public void onAdOpened()
    {
    }
}
