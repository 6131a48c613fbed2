/*
 * Handles an Appnext ad error. It logs the error text with the slot's ad id, then has the playing
 * activity move on through advanceToNextPlayer, and only after that writes a debug line.
 */
package app.cyranix;

import com.appnext.core.callbacks.OnAdError;

import utils.AdEntry;
import utils.AppUtils;

class AppnextErrorListener implements OnAdError {
    final PlayingActivity activity;
    final AdEntry adItem;

    AppnextErrorListener(PlayingActivity playingActivity, AdEntry adSlot) {
        activity = playingActivity;
        adItem = adSlot;
    }

    @Override
    public void adError(String error) {
        activity.logEventWithParams("interstitial", "F", 2, error, adItem.getAdId());
        activity.advanceToNextPlayer();
        AppUtils.logDebug("***INt", "onAdFailedToLoad appnext");
    }
}
