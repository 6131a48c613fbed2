package utils;

import android.os.Bundle;

import applicationclass.OneAdApp;

import com.vungle.warren.PlayAdCallback;

/**
 * Logs a click event for a Vungle interstitial when play ends.
 */
final class VunglePlayListener
        implements PlayAdCallback
{
    final OneAdApp app;
    final String placement;
    final AdEntry adItem;

    VunglePlayListener(OneAdApp paramOneAdApp, String paramString, AdEntry paramAdEntry)
    {
        this.app = paramOneAdApp;
        this.placement = paramString;
        this.adItem = paramAdEntry;
    }

    public void onAdEnd(String paramString, boolean paramBoolean1, boolean paramBoolean2)
    {
        // The third flag of onAdEnd marks whether the ad was clicked; only then is event 3 logged.
        if (paramBoolean2)
            AppUtils.logAdEvent(this.app, new Bundle(), this.placement, "interstitial", "V", 3, this.adItem.getAdId(), "");
    }

    public void onAdStart(String paramString)
    {
    }

    public void onError(String paramString, Throwable paramThrowable)
    {
    }
}
