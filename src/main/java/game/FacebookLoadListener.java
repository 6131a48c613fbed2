/*
 * Handles one interstitial request made through the com.facebook.ads SDK. An error reports the
 * error code and calls tryNextAd. A load reports the event, stores the ad in its entry, stacks the
 * entry, marks its slot loaded, resets adIndex, hides the loading view and loads the game URL. The
 * display, click, dismiss and impression callbacks do nothing.
 */
package game;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import utils.AdEntry;
import utils.AppUtils;

class FacebookLoadListener implements InterstitialAdListener
{
    final AdEntry adHolder;
    final InterstitialAd interstitialAd;
    final GameActivityDetails activity;

    FacebookLoadListener(GameActivityDetails activityDetails, AdEntry adEntry, InterstitialAd ad)
    {
        activity = activityDetails;
        adHolder = adEntry;
        interstitialAd = ad;
    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        activity.sendLuckyDrawEvent("interstitial", "D", 2, "" + adError.getErrorCode(), activity.getDiffernece(), adHolder.getAdId());
        activity.tryNextAd();
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        activity.sendLuckyDrawEvent("interstitial", "D", 5, "", activity.getDiffernece(), adHolder.getAdId());
        adHolder.setAd(interstitialAd);
        activity.pushAdToStack(adHolder);
        // getPosition indexes into activity.ads, so the entry's position must lie within that list
        // or get throws.
        activity.ads.get(adHolder.getPosition()).setLoaded(true);
        activity.adIndex = 0;
        activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.logDebug(activity.logTag, "cybermedia ad loaded");
        activity.loadGameUrl();
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        //Ad impression logged callback
    }
}
