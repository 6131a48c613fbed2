/*
 * Appnext click callback that logs an interstitial click for one ad slot through
 * AppUtils.logAdEvent, with the playing activity as context, a new empty Bundle and the slot's ad
 * id.
 */
package app.cyranix;

import android.os.Bundle;

import com.appnext.core.callbacks.OnAdClicked;

import utils.AdEntry;
import utils.AppUtils;

class InterstitialClickLogger implements OnAdClicked {
    final PlayingActivity activity;
    final AdEntry adItem;

    InterstitialClickLogger(PlayingActivity playingActivity, AdEntry adSlot) {
        activity = playingActivity;
        adItem = adSlot;
    }

    @Override
    public void adClicked() {
        AppUtils.logAdEvent(activity, new Bundle(), "GAMEF",
                "interstitial", "F",
                3, adItem.getAdId(), "");
    }
}
