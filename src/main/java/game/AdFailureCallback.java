/*
 * Both outcomes of the ad request end in skipInterstitial, so the game goes on either way.
 */
package game;

import utils.AdEntry;
import utils.AppUtils;
import utils.ResultCallback;

/**
 * No interstitial could be shown: logs the miss and lets the game go on.
 */
class AdFailureCallback implements ResultCallback {
    final GameActivityDetails details;
    final AdEntry adEntry;

    AdFailureCallback(GameActivityDetails details, AdEntry adEntry) {
        this.details = details;
        this.adEntry = adEntry;
    }

    @Override
    public void onConfirm() {
        details.skipInterstitial();
    }

    @Override
    public void onCancel() {
        // adEntry may be null, and then the log line leaves out the ad id.
        AppUtils.logDebug(details.logTag, "no interstitial" + (adEntry != null ? " for " + adEntry.getAdId() : ""));
        details.skipInterstitial();
    }
}
