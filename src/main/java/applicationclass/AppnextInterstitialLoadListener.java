/*
 * Appnext load callback for one interstitial slot. It keeps the Interstitial it was built with,
 * because adLoaded receives only a string and a creative type. On load it attaches that object to
 * the slot, hands the slot to app.addPreCacheAd, marks its app.adSlots entry loaded and logs code
 * 5 with app.getDiffernece().
 */
package applicationclass;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import utils.AdEntry;
import utils.AppUtils;

class AppnextInterstitialLoadListener implements OnAdLoaded {
    final OneAdApp app;
    final AdEntry adSlot;
    final Interstitial interstitial;

    AppnextInterstitialLoadListener(OneAdApp app, AdEntry adSlot, Interstitial interstitial) {
        this.app = app;
        this.adSlot = adSlot;
        this.interstitial = interstitial;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {

        adSlot.setAd(interstitial);
        app.addPreCacheAd(adSlot);


        app.adSlots.get(adSlot.getPosition()).setLoaded(true);

        // Resets the shared index to -1 and failure count to 0, as every interstitial success
        // callback here except Vungle's does.
        app.currentAdIndex = -1;
        app.failCount = 0;
        AppUtils.logDebug("***INt", "loaded appnext");


        OneAdApp.logAdEvent(app,"interstitial","F",5,app.getDiffernece(),adSlot.getAdId());
    }
}
