/*
 * Handles one MobfoxSDK interstitial request for an ad entry. A failed load reports the reason and
 * calls tryNextAd. A successful load reports the event, stores the ad, stacks the entry, marks its
 * slot loaded, resets adIndex, hides the loading view and loads the game URL. These steps run
 * directly inside the callback, not through runOnUiThread.
 */
package game;

import android.view.View;

import com.mobfox.android.MobfoxSDK;
import utils.AdEntry;

class MobfoxLoadListener implements MobfoxSDK.MFXInterstitialListener
{
    final AdEntry adHolder;
    final GameActivityDetails activity;

    MobfoxLoadListener(GameActivityDetails activityDetails, AdEntry adEntry)
    {
        activity = activityDetails;
        adHolder = adEntry;
    }

    @Override
    public void onInterstitialLoaded(MobfoxSDK.MFXInterstitial ad)
    {
        activity.sendLuckyDrawEvent("interstitial", "MF", 5, "", activity.getDiffernece(), adHolder.getAdId());
        adHolder.setAd(ad);
        activity.pushAdToStack(adHolder);
        activity.ads.get(adHolder.getPosition()).setLoaded(true);
        activity.adIndex = 0;
        activity.loadingLayout.setVisibility(View.GONE);
        activity.loadGameUrl();
    }


    @Override
    public void onInterstitialLoadFailed(MobfoxSDK.MFXInterstitial ad, String reason)
    {
        // A null reason becomes the text null through the empty-string concatenation.
        activity.sendLuckyDrawEvent("interstitial", "MF", 2, "" + reason, activity.getDiffernece(), adHolder.getAdId());
        activity.tryNextAd();
    }

    @Override
    public void onInterstitialShown(MobfoxSDK.MFXInterstitial ad) {
    }

    @Override
    public void onInterstitialClosed(MobfoxSDK.MFXInterstitial ad) {
    }

    @Override
    public void onInterstitialFinished(MobfoxSDK.MFXInterstitial ad) {
    }

    @Override
    public void onInterstitialClicked(MobfoxSDK.MFXInterstitial ad, String clickURL) {
    }
}
