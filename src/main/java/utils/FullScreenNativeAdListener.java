/*
 * Appnext native listener for the full-screen ad activity. A click sets the screen's event type to
 * 3 and then has the screen report through reportAdDisplayed.
 */
package utils;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;

class FullScreenNativeAdListener extends NativeAdListener
{
    final NativeAdLayoutFullScreen screen;

    FullScreenNativeAdListener(NativeAdLayoutFullScreen screen)
    {
        this.screen = screen;
    }

    public void onAdClicked(NativeAd nativeAd)
    {
        super.onAdClicked(nativeAd);
        this.screen.eventType = 3;
        this.screen.reportAdDisplayed();
    }
}
