/*
 * When Appnext fails to load an interstitial, logs an error event with code 2 that carries the
 * SDK's message and the entry's ad id. It then calls tryNextAd so the next configured source is
 * attempted.
 */
package game;

import com.appnext.core.callbacks.OnAdError;

import utils.AdEntry;
import utils.AppUtils;

class AppnextAdErrorListener implements OnAdError {
    final GameActivityDetails details;
    final AdEntry adRequest;

    AppnextAdErrorListener(GameActivityDetails details, AdEntry adRequest) {
        this.details = details;
        this.adRequest = adRequest;
    }

    @Override
    public void adError(String s) {

        details.sendAdErrorEvent("interstitial", "F", 2, s, adRequest.getAdId());
        details.tryNextAd();
        AppUtils.logDebug("***INt", "onAdFailedToLoad appnext");
    }
}
