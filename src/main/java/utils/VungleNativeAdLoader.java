/*
 * Load callback for a Vungle native banner. When loading finishes, it fetches the native ad for
 * the stored placement and config, renders its view and puts it in the owner's container. A load
 * error is logged, recorded in the owner's error log under tag "V" with the elapsed-time value,
 * and passed to the owner's failure callback.
 */
package utils;

import android.view.View;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleNativeAd;

class VungleNativeAdLoader implements LoadAdCallback
{
    final AdConfig adConfig;
    final String placement;
    final BannerAdLoader owner;

    VungleNativeAdLoader(BannerAdLoader owner, String placement, AdConfig adConfig)
    {
        this.owner = owner;
        this.placement = placement;
        this.adConfig = adConfig;
    }

    public void onAdLoad(String placementId)
    {
        // The stored placement is used, not the placementId argument. A null result leaves the
        // container unchanged and reports nothing.
        VungleNativeAd nativeAd = Vungle.getNativeAd(this.placement, this.adConfig, new VungleNativePlayListener(this));
        if (nativeAd != null)
        {
            View adView = nativeAd.renderNativeView();
            // Clearing the container first ensures only the newly rendered ad remains in it.
            this.owner.adContainer.removeAllViews();
            this.owner.adContainer.addView(adView);
        }
    }

    public void onError(String placementId, Throwable throwable)
    {
        AppUtils.logDebug("@####$$$$$", "load failed --->>" + throwable.getLocalizedMessage());
        this.owner.errorLog.add(new AdErrorEntry("V", throwable.getMessage() + "", this.owner.getDiffernece()));
        this.owner.loadCallback.onAdFailed();
    }
}
