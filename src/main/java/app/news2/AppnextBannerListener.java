/*
 * Mirrors an Appnext banner's state onto the holder's mainAppNextLayout: an error hides it and a
 * loaded ad shows it. A click is also reported to host.itemListener, and an impression is only
 * logged. Every override calls the superclass handler first.
 */
package app.news2;

import android.util.Log;
import android.view.View;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import lockScreen.holder.RemoteConfigAdHolder;
import utils.AppUtils;

class AppnextBannerListener extends BannerListener {
    final LockScreenAdapter host;
    final RemoteConfigAdHolder holder;
    AppnextBannerListener(LockScreenAdapter host, RemoteConfigAdHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onError(AppnextError appnextError) {
        super.onError(appnextError);
        // GONE takes the layout out of measuring as well as drawing, so a failed banner leaves no
        // blank slot.
        holder.mainAppNextLayout.setVisibility(View.GONE);
        AppUtils.logDebug("no ads", "no ads found");
    }

    @Override
    public void onAdLoaded(String bannerID, AppnextAdCreativeType creativeType) {
        super.onAdLoaded(bannerID, creativeType);
        holder.mainAppNextLayout.setVisibility(View.VISIBLE);
        AppUtils.logDebug("no ads", "no ads found1");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        host.itemListener.onHoroscopeClick("","","");
        Log.e("no ads","no ads found2");
    }

    @Override
    public void adImpression() {
        super.adImpression();
        Log.e("no ads","no ads found3");
    }
}
