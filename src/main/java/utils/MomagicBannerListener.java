/*
 * Banner listener bound to a banner loader. A click or a load sets the loader's event type (3 or
 * 4) and reports it, and a load also shows the ad container. The one-string a records the message
 * in the loader's error log under tag "H" with its elapsed-time value, then calls the loader's
 * failure callback. The remaining no-argument methods only write debug log lines.
 */
package utils;

import android.view.View;

class MomagicBannerListener
        implements g.o.a.a.c.a_2
{
    final BannerAdLoader owner;

    MomagicBannerListener(BannerAdLoader owner)
    {
        this.owner = owner;
    }

    public void a()
    {
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdSkipButtonEnabled");
    }

    public void a(String error)
    {
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic errorMsg" + error);
        AppUtils.logDebug("@####$$$$$", "momagic errror____" + error);
        // Appending an empty string turns a null message into the text "null" rather than storing
        // null.
        this.owner.errorLog.add(new AdErrorEntry("H", error + "", this.owner.getDiffernece()));
        this.owner.loadCallback.onAdFailed();
    }

    public void b()
    {
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdMidpoint");
    }

    public void c()
    {
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdFirstQuartile");
    }

    public void d()
    {
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdFinish");
    }

    public void e()
    {
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdSkipClicked");
    }

    public void f()
    {
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdThirdQuartile");
    }

    public void onAdClicked()
    {
        this.owner.eventType = 3;
        this.owner.reportEvent();
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdClicked");
    }

    public void onAdLoaded()
    {
        this.owner.eventType = 4;
        this.owner.reportEvent();
        AppUtils.logDebug("BANNER_TRACKING_A1", "momagic onAdLoaded");
        this.owner.adContainer.setVisibility(View.VISIBLE);
    }
}
