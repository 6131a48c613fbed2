/*
 * Appnext native-ad callbacks bound to one position of the native queue. The constructor captures
 * ad type, unit id, size and index, so that a load can wrap the NativeAd in a CachedNativeAd
 * carrying those values and pass it to OneAdApp.addNativeToQueue at that index. An error instead
 * calls OneAdApp.retryNativeLoad for the same index. Clicks, loads and errors are logged with
 * codes 3, 5 and 1.
 */
package applicationclass;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

import utils.AppUtils;

class AppnextNativeSlotListener extends NativeAdListener {
    final OneAdApp app;
    final String unitId;
    final String adType;
    final String size;
    /**
     * Queue position this listener serves; the same value goes to both addNativeToQueue and
     * retryNativeLoad, so success and retry target one position.
     */
    final int index;

    AppnextNativeSlotListener(OneAdApp app, String adType, String unitId, String size, int index) {
        this.app = app;
        this.adType = adType;
        this.unitId = unitId;
        this.size = size;
        this.index = index;
    }

    @Override
    public void adImpression(NativeAd nativeAd) {
        super.adImpression(nativeAd);
        AppUtils.logDebug("Nartivead_Rdappnext", "adImpression");
    }

    @Override
    public void onAdClicked(NativeAd nativeAd) {
        super.onAdClicked(nativeAd);
        OneAdApp.logAdEvent(app,"native","F",3,unitId);
        AppUtils.logDebug("Nartivead_Rdappnext", "onAdClicked");

    }

    @Override
    public void onAdLoaded(NativeAd nativeAd, AppnextAdCreativeType appnextAdCreativeType) {
        super.onAdLoaded(nativeAd, appnextAdCreativeType);
        // A fresh wrapper per load, so each queued entry keeps its own NativeAd alongside the unit
        // id and size used to request it.
        CachedNativeAd cachedNativeAd = new CachedNativeAd();
        cachedNativeAd.setAdType(adType);
        cachedNativeAd.setNativeAds(nativeAd);
        cachedNativeAd.setAdUnitId(unitId);
        cachedNativeAd.setSize(size);
        OneAdApp.addNativeToQueue(app,cachedNativeAd,index);

        OneAdApp.logAdEvent(app,"native","F",5,0L,unitId);
        AppUtils.logDebug("Nartivead_Rdappnext", "onAdLoaded");
    }

    @Override
    public void onError(NativeAd nativeAd, AppnextError appnextError) {
        super.onError(nativeAd, appnextError);
        OneAdApp.retryNativeLoad(app,index);
        OneAdApp.logAdEvent(app,"native","F",1,appnextError.getErrorMessage(),unitId);

        AppUtils.logDebug("Nartivead_Rdappnext", "onError" + appnextError.getErrorMessage());
    }
}
