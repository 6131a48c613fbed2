package app.cyranix;

import android.os.Bundle;

import com.appnext.core.callbacks.OnAdClicked;

import cb.cyranix.utils.AdSlot;
import cb.cyranix.utils.CommonUtils;

/**
 * Logs Appnext interstitial clicks under "GAMEF" with network code "F" and event code 3.
 */
class InterstitialClickLogger implements OnAdClicked {
    final PlayingActivity activity;
    final AdSlot adItem;

    InterstitialClickLogger(PlayingActivity playingActivity, AdSlot adSlot) {
        activity = playingActivity;
        adItem = adSlot;
    }

    @Override
    public void adClicked() {
        // The trailing empty string means this event carries no error text.
        CommonUtils.logAdEvent(activity, new Bundle(), "GAMEF",
                "interstitial", "F",
                3, adItem.getAdId(), "");
    }
}
