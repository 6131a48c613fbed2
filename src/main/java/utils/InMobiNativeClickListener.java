/*
 * Click handler for an InMobi native ad on the full-screen screen. It first calls c on the native
 * ad, then sets the screen's event type to 3 and calls reportAdDisplayed.
 */
package utils;

import android.view.View;

import com.inmobi.ads.InMobiNative;

class InMobiNativeClickListener
        implements View.OnClickListener
{
    final InMobiNative nativeAd;
    final NativeAdLayoutFullScreen screen;

    InMobiNativeClickListener(NativeAdLayoutFullScreen screen, InMobiNative nativeAd)
    {
        this.screen = screen;
        this.nativeAd = nativeAd;
    }

    public void onClick(View view)
    {
        this.nativeAd.c();
        this.screen.eventType = 3;
        this.screen.reportAdDisplayed();
    }
}
