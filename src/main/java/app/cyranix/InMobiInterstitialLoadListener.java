/*
 * Follows the same slot steps as FacebookInterstitialLoadListener, for InMobi. On load the slot
 * gets the ad, goes on adStack and is marked loaded in adList, and adIndex returns to 0. On
 * failure the activity advances to the next player. The slot is fixed at construction, so each
 * slot needs its own listener instance.
 */
package app.cyranix;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import utils.AdEntry;
import utils.AppUtils;

/**
 * Listener for one InMobi interstitial slot; only d and onAdLoadFailed change activity state, the
 * other callbacks just log.
 */
class InMobiInterstitialLoadListener extends InterstitialAdEventListener
{
    final PlayingActivity activity;
    final AdEntry slot;

    InMobiInterstitialLoadListener(PlayingActivity activity, AdEntry slot)
    {
        this.activity = activity;
        this.slot = slot;
    }

    /**
     * Writes two debug lines under different tags, the second with the slot's ad id, and changes
     * no state.
     */
    @Override
    public void b(InMobiInterstitial ad)
    {
        AppUtils.logDebug("InMobiInterstitial", "onAdDisplayFailed");
        AppUtils.logDebug("***INt", "onAdFailedToLoad" + slot.getAdId());
    }

    @Override
    public void c(InMobiInterstitial inMobiInterstitial)
    {
        AppUtils.logDebug("InMobiInterstitial", "onAdDisplayed");
    }

    @Override
    public void a(InMobiInterstitial ad)
    {
        AppUtils.logDebug("InMobiInterstitial", "onAdDismissed");
    }

    @Override
    public void g(InMobiInterstitial ad)
    {
        AppUtils.logDebug("InMobiInterstitial", "onUserLeftApplication");
    }

    @Override
    public void e(InMobiInterstitial ad)
    {
        AppUtils.logDebug("InMobiInterstitial", "onAdReceived");
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status)
    {
        AppUtils.logDebug("***INt", "onAdFailedToLoad" + status.getMessage());
        // After logging the failure message, the activity advances without this ad.
        activity.logEventWithParams("interstitial", "E", 2, (status != null) ? status.getMessage() : "", slot.getAdId());
        activity.advanceToNextPlayer();
    }

    @Override
    public void f(InMobiInterstitial ad)
    {
        AppUtils.logDebug("InMobiInterstitial", "onAdWillDisplayOneadapp");
    }

    @Override
    public void d(InMobiInterstitial ad)
    {
        // Load time is logged, then the ad is attached to the slot before the slot is pushed and
        // marked loaded; adIndex goes back to 0.
        activity.logEventWithLongTime("interstitial", "E", 5, activity.getDiffernece(), slot.getAdId());
        // The stored ad is the callback's own argument, because this listener keeps no ad
        // reference, unlike the Facebook one. As there, getPosition must be a valid adList index.
        slot.setAd(ad);
        activity.adStack.push(slot);
        activity.adList.get(slot.getPosition()).setLoaded(true);
        AppUtils.logDebug("Playing Activity", "inmobi ad loaded");
        activity.adIndex = 0;
    }
}
