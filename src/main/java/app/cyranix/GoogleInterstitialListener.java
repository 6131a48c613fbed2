package app.cyranix;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import cb.cyranix.utils.AdSlot;

class GoogleInterstitialListener extends AdListener
{
    final PlayingActivity activity;
    final AdSlot slot;
    final PublisherInterstitialAd ad;

    GoogleInterstitialListener(PlayingActivity activity, AdSlot slot, PublisherInterstitialAd ad)
    {
        this.activity = activity;
        this.slot = slot;
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // The numeric code is logged as text, then the activity advances without this ad.
        PlayingActivity.logAdEvent(activity, "interstitial", "CyberMedia", 2, "" + errorCode, slot.getAdId());
        activity.advanceToNextPlayer();
    }

    @Override
    public void onAdLoaded()
    {
        PlayingActivity.logEventWithLongTime(activity, "interstitial", "CyberMedia", 5, activity.getDiffernece(), slot.getAdId());
        // Slot bookkeeping is posted to the UI thread; only the timing log runs in the callback
        // itself.
        activity.runOnUiThread(new GoogleAdLoadedTask(this));
    }
}
