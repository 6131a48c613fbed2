package utils;

import android.view.View;

import com.inmobi.ads.InMobiNative;

/**
 * Passes the click to the InMobi native ad and then reports it to the screen as event 3.
 */
class InMobiNativeClickListener
        implements View.OnClickListener
{
    final InMobiNative nativeAd;
    final NativeAdLayoutFullScreen screen;

    InMobiNativeClickListener(NativeAdLayoutFullScreen paramNativeAdLayoutFullScreen, InMobiNative paramInMobiNative)
    {
        this.screen = paramNativeAdLayoutFullScreen;
        this.nativeAd = paramInMobiNative;
    }

    public void onClick(View paramView)
    {
        this.nativeAd.c();
        this.screen.eventType = 3;
        this.screen.reportAdDisplayed();
    }
}
