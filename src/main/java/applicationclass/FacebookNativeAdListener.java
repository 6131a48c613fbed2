/*
 * Facebook native-ad callbacks bound to one position of the native queue. A load wraps the Ad,
 * with the captured ad type, unit id and size, in a new CachedNativeAd, passes it to
 * OneAdApp.addNativeToQueue at that index, then logs code 5. An error calls
 * OneAdApp.retryNativeLoad with the same index and logs code 2. Media download and impression only
 * write to the debug log, and a click logs code 3.
 */
package applicationclass;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import utils.AppUtils;

class FacebookNativeAdListener implements NativeAdListener {
    final OneAdApp app;
    final int index;
    final String unitId;
    final String adType;
    final String size;

    /**
     * Parameter order is index, unitId, adType, size, unlike AppnextNativeSlotListener's adType,
     * unitId, size, index; callers must match each order, since three of the arguments are
     * Strings.
     */
    FacebookNativeAdListener(OneAdApp app, int index, String unitId, String adType, String size) {
        this.app = app;
        this.index = index;
        this.unitId = unitId;
        this.adType = adType;
        this.size = size;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

        AppUtils.logDebug("*****interstitial", "facebook onMediaDownloaded");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AppUtils.logDebug("*****interstitial", "facebook onLoggingImpression");
    }

    @Override
    public void onAdClicked(Ad ad) {
        AppUtils.logDebug("*****interstitial", "facebook onAdClicked");
        OneAdApp.logAdEvent(app,"native","D",3,unitId);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        OneAdApp.retryNativeLoad(app,index);
        // Only the numeric error code is logged as the event detail, stringified by the
        // empty-string prefix; the message goes to the debug log alone.
        OneAdApp.logAdEvent(app,"native","D",2,""+adError.getErrorCode(),app.getDiffernece(),unitId);
        AppUtils.logDebug("*****interstitial", "facebook onError" + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        CachedNativeAd cachedNativeAd = new CachedNativeAd();
        cachedNativeAd.setAdType(adType);
        cachedNativeAd.setNativeAds(ad);
        cachedNativeAd.setAdUnitId(unitId);
        cachedNativeAd.setSize(size);

        OneAdApp.addNativeToQueue(app,cachedNativeAd,index);


        OneAdApp.logAdEvent(app,"native","D",5,"",app.getDiffernece(),unitId);
        AppUtils.logDebug("*****interstitial", "facebook onAdLoaded");
    }
}
