package utils;

import android.view.View;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleNativeAd;

/**
 * Loads a Vungle native ad into the owner's banner container; on failure it records a "V" error
 * entry and tells the owner's load callback.
 */
class VungleNativeAdLoader implements LoadAdCallback
{
    final AdConfig adConfig;
    final String placement;
    final BannerAdLoader owner;

    VungleNativeAdLoader(BannerAdLoader paramBannerAdLoader, String paramString, AdConfig paramAdConfig)
    {
        this.owner = paramBannerAdLoader;
        this.placement = paramString;
        this.adConfig = paramAdConfig;
    }

    public void onAdLoad(String paramString)
    {
        // The ad is fetched only after the SDK reports the placement loaded; a null result leaves
        // the container unchanged and reports nothing.
        VungleNativeAd localVungleNativeAd = Vungle.getNativeAd(this.placement, this.adConfig, new VungleNativePlayListener(this));
        if (localVungleNativeAd != null)
        {
            View localView = localVungleNativeAd.renderNativeView();
            // Existing children are cleared first so the container holds only the new ad view.
            this.owner.adContainer.removeAllViews();
            this.owner.adContainer.addView(localView);
        }
    }

    public void onError(String paramString, Throwable paramThrowable)
    {
        AppUtils.logDebug("@####$$$$$", "load failed --->>" + paramThrowable.getLocalizedMessage());
        // Appending "" turns a null message into the text "null" instead of throwing.
        this.owner.errorLog.add(new AdErrorEntry("V", paramThrowable.getMessage() + "", this.owner.getDiffernece()));
        this.owner.loadCallback.onAdFailed();
    }
}
