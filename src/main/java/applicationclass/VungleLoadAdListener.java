/*
 * Vungle load callbacks for one interstitial slot. onAdLoad logs code 5 and hands the slot to
 * app.addPreCacheAd. onError logs code 2 with the throwable's message and passes the slot to
 * OneAdApp.onAdLoadFailed.
 */
package applicationclass;

import android.util.Log;

import com.vungle.warren.LoadAdCallback;

import utils.AdEntry;

class VungleLoadAdListener implements LoadAdCallback {
    final OneAdApp app;
    final AdEntry adSlot;

    VungleLoadAdListener(OneAdApp app, AdEntry adSlot) {
        this.app = app;
        this.adSlot = adSlot;
    }

    @Override
    public void onAdLoad(String s) {
        Log.e("****", "onAdLoad " + s);
        OneAdApp.logAdEvent(app,"interstitial","V",5,"",app.getDiffernece(),adSlot.getAdId());
        app.addPreCacheAd(adSlot);

    }

    @Override
    public void onError(String s, Throwable throwable) {
        OneAdApp.logAdEvent(app,"interstitial","V",2,""+throwable.getMessage(),app.getDiffernece(),adSlot.getAdId());
        OneAdApp.onAdLoadFailed(app, adSlot);
    }
}
