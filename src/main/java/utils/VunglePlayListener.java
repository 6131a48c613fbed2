/*
 * Vungle interstitial play callback. When an ad ends, it logs a click analytics event (code 3,
 * network tag "V") for the placement and ad entry, but only if the ad was clicked. The start and
 * error callbacks do nothing, and completion is never recorded.
 */
package utils;

import android.os.Bundle;

import applicationclass.OneAdApp;

import com.vungle.warren.PlayAdCallback;

final class VunglePlayListener
        implements PlayAdCallback
{
    final OneAdApp app;
    final String placement;
    final AdEntry adItem;

    VunglePlayListener(OneAdApp app, String placement, AdEntry adItem)
    {
        this.app = app;
        this.placement = placement;
        this.adItem = adItem;
    }

    public void onAdEnd(String placementId, boolean completed, boolean clicked)
    {
        if (clicked)
            AppUtils.logAdEvent(this.app, new Bundle(), this.placement, "interstitial", "V", 3, this.adItem.getAdId(), "");
    }

    public void onAdStart(String placementId)
    {
    }

    public void onError(String placementId, Throwable throwable)
    {
    }
}
