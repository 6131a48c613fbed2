/*
 * On load, the entry joins the stack and the game URL is loaded. On error, the waterfall moves on
 * to its next entry.
 */
package game;

import android.view.View;

import com.vungle.warren.LoadAdCallback;

import utils.AdEntry;

/**
 * Load result of one Vungle placement in the interstitial waterfall.
 */
class VungleLoadListener implements LoadAdCallback {
    final GameActivityDetails activity;
    final AdEntry adHolder;

    VungleLoadListener(GameActivityDetails activity, AdEntry adHolder) {
        this.activity = activity;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdLoad(String placementId) {
        activity.sendLuckyDrawEvent("interstitial", "V", 5, "", activity.getDiffernece(), adHolder.getAdId());
        activity.pushAdToStack(adHolder);
        // Marks the entry's slot in the ad list, found through its position.
        activity.ads.get(adHolder.getPosition()).setLoaded(true);
        // adIndex goes back to 0 only after a successful load; an error leaves moving on to
        // tryNextAd.
        activity.adIndex = 0;
        activity.loadingLayout.setVisibility(View.GONE);
        activity.loadGameUrl();
    }

    @Override
    public void onError(String placementId, Throwable throwable) {
        // The throwable is turned into text, and a null one becomes "null".
        activity.sendLuckyDrawEvent("interstitial", "V", 2, "" + throwable, activity.getDiffernece(), adHolder.getAdId());
        activity.tryNextAd();
    }
}
