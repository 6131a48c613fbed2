/*
 * Handles a click on an Appnext interstitial by logging an ad event through the playing activity,
 * tagged with the ad id of this listener's slot.
 */
package app.cyranix;

import com.appnext.core.callbacks.OnAdClicked;

import utils.AdEntry;

class AppnextClickedListener implements OnAdClicked {
    final PlayingActivity activity;
    final AdEntry adItem;

    AppnextClickedListener(PlayingActivity playingActivity, AdEntry adSlot) {
        activity = playingActivity;
        adItem = adSlot;
    }

    @Override
    public void adClicked() {
        activity.logAdEvent("interstitial", "F", 3, adItem.getAdId());
    }
}
