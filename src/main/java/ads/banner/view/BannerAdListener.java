/*
 * Connects AdWebView events to the banner activity. On load it shows the container, marks the ad
 * ready and schedules an automatic close. A failure reports the error and closes the ad, and a
 * click goes to the activity's click handler.
 */
package ads.banner.view;

import android.view.View;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;

public class BannerAdListener implements AdWebView.AdListener {
    public final BannerAdActivity activity;

    @Override
    public void onAdLoaded() {
        BannerAdActivity.getContainer(activity).setVisibility(View.VISIBLE);
        int height = BannerAdActivity.getAdData(activity).height;
        int width = BannerAdActivity.getAdData(activity).width;
        BannerAdActivity.onAdReady(activity);
        // Scheduling the auto-close is the one difference from BannerSimpleListener.
        BannerAdActivity.scheduleAutoCloseOf(activity);
    }

    public BannerAdListener(BannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        BannerAdActivity.reportLoadError(activity);
        BannerAdActivity.closeAdOf(activity);
    }

    @Override
    public void onAdClicked() {
        BannerAdActivity.handleAdClick(activity);
    }
}
