/*
 * Each listener is built for one InterstitialAd and one AdEntry slot of PlayingActivity. A failed
 * load logs and advances to the next player. A successful load stores the ad in the slot, pushes
 * the slot on adStack, marks its adList entry loaded and resets adIndex. Impression, click,
 * display and dismiss callbacks do nothing.
 */
package app.cyranix;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import utils.AdEntry;
import utils.AppUtils;

/**
 * Handles one Facebook interstitial request for a slot: a load queues the slot, an error moves on.
 */
class FacebookInterstitialLoadListener implements InterstitialAdListener
{
    final PlayingActivity activity;
    final AdEntry slot;
    final InterstitialAd interstitialAd;

    FacebookInterstitialLoadListener(PlayingActivity activity, AdEntry slot, InterstitialAd interstitialAd)
    {
        this.activity = activity;
        this.slot = slot;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // The error code is logged as text, then the activity advances without waiting for this
        // ad.
        activity.logEventWithParams("interstitial", "D", 2, "" + adError.getErrorCode(), slot.getAdId());
        activity.advanceToNextPlayer();
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // A load logs code 5 with getDiffernece's value, and an error logs code 2 with the error
        // code. Both rows use "interstitial" and "D", where the InMobi listener uses "E".
        activity.logEventWithLongTime("interstitial", "D", 5, activity.getDiffernece(), slot.getAdId());
        // The ad is attached to its slot before the slot is pushed, so whatever pops the stack
        // gets a ready ad.
        slot.setAd(interstitialAd);
        activity.adStack.push(slot);
        // slot.getPosition() must be a valid adList index, or this throws after the slot is
        // already on adStack.
        activity.adList.get(slot.getPosition()).setLoaded(true);
        // Every successful load resets adIndex to 0.
        activity.adIndex = 0;
        AppUtils.logDebug("Playing Activity", "cybermedia ad loaded");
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
    public void onInterstitialDismissed(Ad ad)
    {
    }
}
