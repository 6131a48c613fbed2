package utils;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Maps Facebook banner events onto the owner's event types and turns error codes into small
 * numeric codes.
 */
class FacebookBannerListener
        implements AdListener
{
    final BannerAdLoader owner;

    FacebookBannerListener(BannerAdLoader paramBannerAdLoader)
    {
        this.owner = paramBannerAdLoader;
    }

    public void onAdClicked(Ad paramAd)
    {
        this.owner.eventType = 3;
        this.owner.reportEvent();
        AppUtils.logDebug("BANNER_TRACKING_A1", "****onAdClicked");
    }

    public void onAdLoaded(Ad paramAd)
    {
        this.owner.adContainer.setVisibility(View.VISIBLE);
        // Load is reported as 5, while impression (4) and click (3) are reported separately.
        this.owner.eventType = 5;
        this.owner.reportEvent();
    }

    public void onError(Ad paramAd, AdError paramAdError)
    {
        // Any error code not listed below is recorded as 0.
        int i = 0;
        int j = paramAdError.getErrorCode();
        AppUtils.logDebug("@####$$$$$", "facebook error  " + paramAdError.getErrorMessage() + "____" + paramAdError.getErrorCode());
        switch (j)
        {
            case 1000:
                i = 1;
                break;
            case 1001:
                i = 2;
                break;
            case 1002:
                i = 3;
                break;
            case 1203:
                i = 6;
                break;
            case 2000:
                i = 7;
                break;
            case 2001:
                i = 8;
                break;
            case 1011:
                i = 4;
                break;
            case 1012:
                i = 5;
        }

        // Only the mapped number is stored under "D"; the SDK's error message goes to the debug
        // log alone.
        this.owner.errorLog.add(new AdErrorEntry("D", i + "", this.owner.getDiffernece()));
        this.owner.loadCallback.onAdFailed();
    }

    public void onLoggingImpression(Ad paramAd)
    {
        AppUtils.logDebug("@####$$$$$", "facebook error  onLoggingImpression");
        this.owner.eventType = 4;
        this.owner.reportEvent();
        AppUtils.logDebug("BANNER_TRACKING_A1", "****onAdDisplayed");
    }
}
