/*
 * Appnext native-ad callbacks for one ad unit, where a loaded ad goes straight into app.nativeAds
 * rather than into an indexed queue. Impressions and clicks only write to the debug tag
 * app.nativeTag. A load appends the NativeAd and logs code 5 with a zero long, and an error logs
 * code 2 with the SDK message. Each override calls super first.
 */
package applicationclass;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

import utils.AppUtils;

class AppnextNativeAdListener extends NativeAdListener {
    final OneAdApp app;
    final String unitId;

    AppnextNativeAdListener(OneAdApp app, String unitId) {
        this.app = app;
        this.unitId = unitId;
    }

    @Override
    public void adImpression(NativeAd nativeAd) {
        super.adImpression(nativeAd);
        AppUtils.logDebug(app.nativeTag, "adImpression");
    }

    @Override
    public void onAdClicked(NativeAd nativeAd) {
        super.onAdClicked(nativeAd);
        AppUtils.logDebug(app.nativeTag, "onAdClicked");


    }

    @Override
    public void onAdLoaded(NativeAd nativeAd, AppnextAdCreativeType appnextAdCreativeType) {
        super.onAdLoaded(nativeAd, appnextAdCreativeType);
        // Ads are appended in arrival order, so repeated loads of this unit leave several entries.
        app.nativeAds.add(nativeAd);
        AppUtils.logDebug(app.nativeTag, "onAdLoaded");
        OneAdApp.logAdEvent(app,"native","F",5,0L,unitId);
    }

    @Override
    public void onError(NativeAd nativeAd, AppnextError appnextError) {
        super.onError(nativeAd, appnextError);
        AppUtils.logDebug(app.nativeTag, "onError" + appnextError.getErrorMessage());
        OneAdApp.logAdEvent(app,"native","F",2,appnextError!=null?appnextError.getErrorMessage():"",unitId);

    }
}
