/*
 * Receives the outcome of one publisher interstitial request. On failure it reports the error code
 * as an ad error event and calls tryNextAd. On success it reports the load and hands the remaining
 * work to a task run on the UI thread.
 */
package game;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import utils.AdEntry;

class CyberMediaAdListener extends AdListener
{
    final AdEntry adHolder;
    final PublisherInterstitialAd publisherAd;
    final GameActivityDetails activity;


    CyberMediaAdListener(GameActivityDetails activityDetails, AdEntry adEntry, PublisherInterstitialAd publisherInterstitialAd)
    {
        activity = activityDetails;
        adHolder = adEntry;
        publisherAd = publisherInterstitialAd;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        activity.sendAdErrorEvent("interstitial", "CyberMedia", 2, "" + errorCode, adHolder.getAdId());
        // The failed ad is never stored; the activity picks what to try next.
        activity.tryNextAd();
    }

    @Override
    public void onAdLoaded()
    {
        activity.sendAdLoadedEvent("interstitial", "CyberMedia", 5, activity.getDiffernece(), adHolder.getAdId());
        // UI updates must run on the main thread
        activity.runOnUiThread(new CyberMediaLoadedTask(this));
    }
}
