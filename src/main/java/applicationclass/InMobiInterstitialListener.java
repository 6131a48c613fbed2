/*
 * InMobi interstitial callbacks for one ad slot, overriding the SDK listener's single-letter
 * methods. Only two of them touch shared state. The two-argument a logs code 2 with the request
 * status message and passes the slot to OneAdApp.onAdLoadFailed. d attaches the InMobiInterstitial
 * to the slot, hands the slot to app.addPreCacheAd, marks its app.adSlots entry loaded, resets
 * app.currentAdIndex to -1 and app.failCount to 0, and logs code 5. The remaining overrides only
 * write debug lines.
 */
package applicationclass;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import utils.AdEntry;
import utils.AppUtils;

class InMobiInterstitialListener extends InterstitialAdEventListener {
    final OneAdApp app;

    final AdEntry adSlot;

    InMobiInterstitialListener(OneAdApp app, AdEntry adSlot) {
        this.app = app;
        this.adSlot = adSlot;
    }

    @Override
    public void a(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdDismissed");
    }

    @Override
    public void a(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus adRequestStatus) {
        AppUtils.logDebug("***INt", "onAdFailedToLoad"+adRequestStatus.getMessage());
        // The message falls back to an empty string when the status is null.
        OneAdApp.logAdEvent(this.app,"interstitial","E",2,adRequestStatus!=null?adRequestStatus.getMessage():"",this.adSlot.getAdId());
        OneAdApp.onAdLoadFailed(this.app, this.adSlot);
    }

    /**
     * Logs the slot's ad id under the same tag the load-failure path uses, but reports no event
     * and does not call onAdLoadFailed.
     */
    @Override
    public void b(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdDisplayFailed");
        AppUtils.logDebug("***INt", "onAdFailedToLoad"+this.adSlot.getAdId());


    }

    @Override
    public void c(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdDisplayed");
    }

    @Override
    public void d(InMobiInterstitial inMobiInterstitial) {


        AppUtils.logDebug("oneAdApp", "ad loaded" + this.app.failCount);
        this.adSlot.setAd(inMobiInterstitial);
        this.app.addPreCacheAd(this.adSlot);

        this.app.adSlots.get(this.adSlot.getPosition()).setLoaded(true);


        this.app.currentAdIndex = -1;
        this.app.failCount=0;

        OneAdApp.logAdEvent(this.app,"interstitial","E",5,this.app.getDiffernece(),this.adSlot.getAdId());
    }

    @Override
    public void e(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdReceived");
    }

    @Override
    public void f(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onAdWillDisplayOneadapp");
    }

    @Override
    public void g(InMobiInterstitial inMobiInterstitial) {
        AppUtils.logDebug("InMobiInterstitial", "onUserLeftApplication");
    }
}
