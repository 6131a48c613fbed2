/*
 * Facebook Audience Network callbacks for one interstitial slot. onAdLoaded attaches the Ad to the
 * slot, hands the slot to app.addPreCacheAd, marks its app.adSlots entry loaded, resets
 * app.currentAdIndex to -1 and app.failCount to 0, and logs code 5. onError logs code 2 and passes
 * the slot to OneAdApp.onAdLoadFailed. The display, dismiss, click and impression callbacks are
 * empty.
 */
package applicationclass;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import utils.AdEntry;
import utils.AppUtils;

class FacebookInterstitialListener implements InterstitialAdListener {
    final OneAdApp app;
    final AdEntry adSlot;

    FacebookInterstitialListener(OneAdApp app, AdEntry adSlot) {
        this.app = app;
        this.adSlot = adSlot;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The empty-string prefix turns a null error message into the text "null" instead of
        // passing null to logAdEvent.
        OneAdApp.logAdEvent(app,"interstitial","D",2,""+adError.getErrorMessage(),app.getDiffernece(),adSlot.getAdId());
        OneAdApp.onAdLoadFailed(app,adSlot);
        AppUtils.logDebug("***INt", "Facebook error--"+adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AppUtils.logDebug("oneAdApp", "ad loaded" + app.failCount);
        adSlot.setAd(ad);
        app.addPreCacheAd(adSlot);



        app.adSlots.get(adSlot.getPosition()).setLoaded(true);


        app.currentAdIndex = -1;
        app.failCount=0;
        OneAdApp.logAdEvent(app,"interstitial","D",5,"",app.getDiffernece(),adSlot.getAdId());
        AppUtils.logDebug("***INt", "Facebook loaded"+adSlot.getAdId());





    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
