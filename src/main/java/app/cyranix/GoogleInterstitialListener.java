/*
 * Listens to one interstitial ad for one slot. A failed load is logged and the activity moves to
 * the next player. A successful load is logged with the activity's time difference and handed to
 * GoogleAdLoadedTask on the UI thread.
 */
package app.cyranix;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import utils.AdEntry;

class GoogleInterstitialListener extends AdListener
{
    final PlayingActivity activity;
    final AdEntry slot;
    final PublisherInterstitialAd ad;

    GoogleInterstitialListener(PlayingActivity activity, AdEntry slot, PublisherInterstitialAd ad)
    {
        this.activity = activity;
        this.slot = slot;
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // Event code 2 marks the failure, and the integer error code is logged as a string.
        activity.logEventWithParams("interstitial", "CyberMedia", 2, "" + errorCode, slot.getAdId());
        activity.advanceToNextPlayer();
    }

    @Override
    public void onAdLoaded()
    {
        activity.logEventWithLongTime("interstitial", "CyberMedia", 5, activity.getDiffernece(), slot.getAdId());
        activity.runOnUiThread(new GoogleAdLoadedTask(this));
    }
}
