/*
 * Mobfox interstitial callbacks for one ad slot. A load attaches the MFXInterstitial to the slot,
 * hands the slot to app.addPreCacheAd, marks its app.adSlots entry loaded, resets
 * app.currentAdIndex to -1 and app.failCount to 0, and logs code 5 with app.getDiffernece(). A
 * load failure logs code 2 with the SDK's string and passes the slot to OneAdApp.onAdLoadFailed.
 * The shown, closed, clicked and finished callbacks do nothing.
 */
package applicationclass;

import com.mobfox.android.MobfoxSDK;

import utils.AdEntry;

class MobfoxInterstitialListener implements MobfoxSDK.MFXInterstitialListener {
    final OneAdApp app;
    final AdEntry adSlot;

    MobfoxInterstitialListener(OneAdApp app, AdEntry adSlot) {
        this.app = app;
        this.adSlot = adSlot;
    }

    @Override
    public void onInterstitialLoaded(MobfoxSDK.MFXInterstitial mfxInterstitial) {
        adSlot.setAd(mfxInterstitial);
        app.addPreCacheAd(adSlot);


        app.adSlots.get(adSlot.getPosition()).setLoaded(true);

        app.currentAdIndex = -1;
        app.failCount =0;
        OneAdApp.logAdEvent(app,"interstitial","MF",5,"",app.getDiffernece(),adSlot.getAdId());
    }

    @Override
    public void onInterstitialLoadFailed(MobfoxSDK.MFXInterstitial mfxInterstitial, String s) {
        OneAdApp.logAdEvent(app,"interstitial","MF",2,""+s,app.getDiffernece(),adSlot.getAdId());
        OneAdApp.onAdLoadFailed(app, adSlot);

    }

    @Override
    public void onInterstitialShown(MobfoxSDK.MFXInterstitial mfxInterstitial) {

    }

    @Override
    public void onInterstitialClosed(MobfoxSDK.MFXInterstitial mfxInterstitial) {

    }

    @Override
    public void onInterstitialClicked(MobfoxSDK.MFXInterstitial mfxInterstitial, String s) {

    }

    @Override
    public void onInterstitialFinished(MobfoxSDK.MFXInterstitial mfxInterstitial) {

    }
}
