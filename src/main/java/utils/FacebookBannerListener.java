/*
 * Relays Facebook Audience Network banner callbacks to the owning banner loader. Clicks, loads and
 * impressions each set the loader's event type (3, 5 and 4) and ask it to report. A load also
 * makes the ad container visible. An error is turned into a small numeric code, appended to the
 * loader's error log with tag "D" and the loader's elapsed-time value, and then the loader's
 * failure callback runs.
 */
package utils;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerListener
        implements AdListener
{
    final BannerAdLoader owner;

    FacebookBannerListener(BannerAdLoader owner)
    {
        this.owner = owner;
    }

    public void onAdClicked(Ad ad)
    {
        this.owner.eventType = 3;
        this.owner.reportEvent();
        AppUtils.logDebug("BANNER_TRACKING_A1", "****onAdClicked");
    }

    public void onAdLoaded(Ad ad)
    {
        this.owner.adContainer.setVisibility(View.VISIBLE);
        this.owner.eventType = 5;
        this.owner.reportEvent();
    }

    public void onError(Ad ad, AdError adError)
    {
        // Any code not listed below, for example 1500, falls through the switch and is recorded as
        // 0. Error 1001, for example, becomes 2 and is stored as the string "2".
        int mappedCode = 0;
        int errorCode = adError.getErrorCode();
        AppUtils.logDebug("@####$$$$$", "facebook error  " + adError.getErrorMessage() + "____" + adError.getErrorCode());
        switch (errorCode)
        {
            case 1000:
                mappedCode = 1;
                break;
            case 1001:
                mappedCode = 2;
                break;
            case 1002:
                mappedCode = 3;
                break;
            case 1203:
                mappedCode = 6;
                break;
            case 2000:
                mappedCode = 7;
                break;
            case 2001:
                mappedCode = 8;
                break;
            case 1011:
                mappedCode = 4;
                break;
            case 1012:
                mappedCode = 5;
        }

        // The error is added to the log before onAdFailed is called, so the failure handler
        // already finds it there.
        this.owner.errorLog.add(new AdErrorEntry("D", mappedCode + "", this.owner.getDiffernece()));
        this.owner.loadCallback.onAdFailed();
    }

    public void onLoggingImpression(Ad ad)
    {
        AppUtils.logDebug("@####$$$$$", "facebook error  onLoggingImpression");
        this.owner.eventType = 4;
        this.owner.reportEvent();
        AppUtils.logDebug("BANNER_TRACKING_A1", "****onAdDisplayed");
    }
}
