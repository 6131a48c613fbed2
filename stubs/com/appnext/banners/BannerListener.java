/* Stand-in for the Appnext SDK (com.appnext.banners): banner callbacks that do nothing until overridden. */
package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public abstract class BannerListener {

    public void onError(AppnextError error) {
    }

    public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }

    public void onAdClicked() {
    }

    public void adImpression() {
    }
}
