/*
 * Appnext error callback for one interstitial slot. It writes the current failure count to the
 * debug log, records the SDK's error string under code 2 with the slot's ad id, then passes the
 * slot to OneAdApp.onAdLoadFailed.
 */
package applicationclass;

import com.appnext.core.callbacks.OnAdError;

import utils.AdEntry;
import utils.AppUtils;

class AppnextAdErrorListener implements OnAdError {
    final OneAdApp app;
    final AdEntry adSlot;

    AppnextAdErrorListener(OneAdApp app, AdEntry adSlot) {
        this.app = app;
        this.adSlot = adSlot;
    }

    @Override
    public void adError(String s) {
        AppUtils.logDebug("oneAdApp", "ad loaded" + app.failCount);
        AppUtils.logDebug("***INt", "onAdFailedToLoad appnext");
        OneAdApp.logAdEvent(app,"interstitial","F",2,s,adSlot.getAdId());
        OneAdApp.onAdLoadFailed(app,adSlot);
    }
}
