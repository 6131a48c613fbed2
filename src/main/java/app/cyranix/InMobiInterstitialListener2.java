package app.cyranix;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import cb.cyranix.utils.AdSlot;
import cb.cyranix.utils.CommonUtils;

/**
 * Listener for one InMobi interstitial slot; only d and onAdLoadFailed change activity state, the
 * other callbacks just log.
 */
class InMobiInterstitialListener2 extends InterstitialAdEventListener
{
    final PlayingActivity activity;
    final AdSlot slot;

    InMobiInterstitialListener2(PlayingActivity activity, AdSlot slot)
    {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void b(InMobiInterstitial ad)
    {
        CommonUtils.logDebug("InMobiInterstitial", "onAdDisplayFailed");
        CommonUtils.logDebug("***INt", "onAdFailedToLoad" + slot.getAdId());
    }

    @Override
    public void c(InMobiInterstitial inMobiInterstitial)
    {
        CommonUtils.logDebug("InMobiInterstitial", "onAdDisplayed");
    }

    @Override
    public void a(InMobiInterstitial ad)
    {
        CommonUtils.logDebug("InMobiInterstitial", "onAdDismissed");
    }

    @Override
    public void g(InMobiInterstitial ad)
    {
        CommonUtils.logDebug("InMobiInterstitial", "onUserLeftApplication");
    }

    @Override
    public void e(InMobiInterstitial ad)
    {
        CommonUtils.logDebug("InMobiInterstitial", "onAdReceived");
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status)
    {
        CommonUtils.logDebug("***INt", "onAdFailedToLoad" + status.getMessage());
        // After logging the failure message, the activity advances without this ad.
        PlayingActivity.logAdEvent(activity, "interstitial", "E", 2, (status != null) ? status.getMessage() : "", slot.getAdId());
        activity.advanceToNextPlayer();
    }

    @Override
    public void f(InMobiInterstitial ad)
    {
        CommonUtils.logDebug("InMobiInterstitial", "onAdWillDisplayOneadapp");
    }

    @Override
    public void d(InMobiInterstitial ad)
    {
        // Load time is logged, then the ad is attached to the slot before the slot is pushed and
        // marked loaded; adIndex goes back to 0.
        PlayingActivity.logEventWithLongTime(activity, "interstitial", "E", 5, activity.getDiffernece(), slot.getAdId());
        slot.setAd(ad);
        activity.adStack.push(slot);
        activity.adList.get(slot.getPosition()).setLoaded(true);
        CommonUtils.logDebug("Playing Activity", "inmobi ad loaded");
        activity.adIndex = 0;
    }
}
