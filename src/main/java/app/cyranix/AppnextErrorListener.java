package app.cyranix;

import com.appnext.core.callbacks.OnAdError;

import cb.cyranix.utils.AdSlot;
import cb.cyranix.utils.CommonUtils;

class AppnextErrorListener implements OnAdError {
    final PlayingActivity activity;
    final AdSlot adItem;

    AppnextErrorListener(PlayingActivity playingActivity, AdSlot adSlot) {
        activity = playingActivity;
        adItem = adSlot;
    }

    @Override
    public void adError(String str) {
        activity.logAdFailed("interstitial", "F", 2, str, adItem.getAdId());
        // A failed load moves play on straight away instead of waiting for an ad.
        activity.advanceToNextPlayer();
        CommonUtils.logDebug("***INt", "onAdFailedToLoad appnext");
    }
}
