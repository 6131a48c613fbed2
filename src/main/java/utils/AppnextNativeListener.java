/*
 * Reports Appnext native ad clicks to the owning banner loader by setting its event type to 3 and
 * then asking it to report.
 */
package utils;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

class AppnextNativeListener extends NativeAdListener
{
    final BannerAdLoader owner;

    AppnextNativeListener(BannerAdLoader owner)
    {
        this.owner = owner;
    }

    public void onAdClicked(NativeAd nativeAd)
    {
        super.onAdClicked(nativeAd);
        this.owner.eventType = 3;
        this.owner.reportEvent();
    }
}
