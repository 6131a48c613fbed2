/*
 * Runs when Appnext reports an interstitial as loaded. It logs the load event with the value from
 * getDiffernece, attaches the loaded Interstitial to its slot and pushes that slot onto the
 * activity's ad stack.
 */
package app.cyranix;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import utils.AdEntry;
import utils.AppUtils;

class AppnextLoadedListener implements OnAdLoaded {
    final PlayingActivity activity;
    final AdEntry adItem;
    final Interstitial interstitial;

    AppnextLoadedListener(PlayingActivity playingActivity, AdEntry adSlot, Interstitial interstitial) {
        activity = playingActivity;
        adItem = adSlot;
        this.interstitial = interstitial;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {
        AppUtils.logDebug("***INt", "loaded appnext");
        activity.logEventWithLongTime("interstitial", "F", 5, activity.getDiffernece(), adItem.getAdId());
        adItem.setAd(interstitial);
        // The matching adList entry is found by the slot's position and flagged as loaded, and
        // then adIndex is reset to 0.
        activity.adStack.push(adItem);
        activity.adList.get(adItem.getPosition()).setLoaded(true);
        activity.adIndex = 0;
    }
}
