package app.cyranix;

import com.appnext.core.callbacks.OnAdClicked;

import cb.cyranix.utils.AdSlot;

/**
 * Records clicks on Appnext interstitials only; code 3 matches the click code in other ad logs.
 */
class AppnextClickedListener implements OnAdClicked {
    final PlayingActivity activity;
    final AdSlot adItem;

    AppnextClickedListener(PlayingActivity playingActivity, AdSlot adSlot) {
        activity = playingActivity;
        adItem = adSlot;
    }

    @Override
    public void adClicked() {
        activity.logAdClicked("interstitial", "F", 3, adItem.getAdId());
    }
}
