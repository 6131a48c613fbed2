package utils;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

/**
 * Reports clicks on an Appnext full-screen native ad to the screen as event type 3.
 */
class FullScreenNativeAdListener extends NativeAdListener
{
    final NativeAdLayoutFullScreen screen;

    FullScreenNativeAdListener(NativeAdLayoutFullScreen paramNativeAdLayoutFullScreen)
    {
        this.screen = paramNativeAdLayoutFullScreen;
    }

    public void onAdClicked(NativeAd paramNativeAd)
    {
        super.onAdClicked(paramNativeAd);
        this.screen.eventType = 3;
        this.screen.reportAdDisplayed();
    }
}
