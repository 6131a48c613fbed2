/*
 * Google Ad Manager interstitial callbacks for one slot. onAdLoaded attaches the
 * PublisherInterstitialAd to the slot, hands the slot to app.addPreCacheAd, marks its app.adSlots
 * entry loaded, resets app.currentAdIndex to -1 and app.failCount to 0, and logs code 5.
 * onAdFailedToLoad logs code 2 with the integer error code and passes the slot to
 * OneAdApp.onAdLoadFailed.
 */
package applicationclass;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import utils.AdEntry;
import utils.AppUtils;

class PublisherInterstitialListener extends AdListener {
    final OneAdApp app;
    final AdEntry adSlot;
    /**
     * Kept because onAdLoaded takes no arguments, so the loaded ad can only come from
     * construction.
     */
    final PublisherInterstitialAd ad;

    PublisherInterstitialListener(OneAdApp app, AdEntry adSlot, PublisherInterstitialAd ad) {
        this.app = app;
        this.adSlot = adSlot;
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        AppUtils.logDebug("***INt", "onAdFailedToLoad"+adSlot.getAdId());
        OneAdApp.logAdEvent(app,"interstitial","CyberMedia",2,""+i,adSlot.getAdId());
        OneAdApp.onAdLoadFailed(app,adSlot);
    }

    @Override
    public void onAdLoaded() {
        AppUtils.logDebug("oneAdApp", "ad loaded" + app.failCount);
        adSlot.setAd(ad);
        app.addPreCacheAd(adSlot);



        app.adSlots.get(adSlot.getPosition()).setLoaded(true);


        app.currentAdIndex = -1;
        app.failCount=0;
        AppUtils.logDebug("***INt", "cybermedia Loaded"+adSlot.getAdId());
        OneAdApp.logAdEvent(app,"interstitial","CyberMedia",5,app.getDiffernece(),adSlot.getAdId());
        AppUtils.logDebug("***INt", "cybermedia loaded"+adSlot.getAdId());




    }
}
