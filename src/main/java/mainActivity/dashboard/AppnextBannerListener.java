/*
 * Receives the Appnext SDK's callbacks for one dashboard row's banner and only switches that
 * holder's bannerLayout: hidden on an error, shown once an ad has loaded.
 */
package mainActivity.dashboard;

import android.view.View;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

/**
 * Shows the Appnext banner row once an ad loaded and keeps it hidden on an error.
 */
class AppnextBannerListener extends BannerListener {
    final DashboardAdapter host;
    final DashboardAdapter.AppnextBannerHolder holder;

    AppnextBannerListener(DashboardAdapter host, DashboardAdapter.AppnextBannerHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onError(AppnextError appnextError) {
        super.onError(appnextError);
        // GONE rather than INVISIBLE, so a failed ad leaves no empty gap in the list.
        holder.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(String bannerID, AppnextAdCreativeType creativeType) {
        super.onAdLoaded(bannerID, creativeType);
        holder.bannerLayout.setVisibility(View.VISIBLE);
    }
}
