/*
 * Behaves like BannerAdListener except that no automatic close is scheduled after loading. The ad
 * therefore stays until something else closes it, while failures and clicks are handled the same
 * way.
 */
package ads.banner.view;

import android.view.View;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;

public class BannerSimpleListener implements AdWebView.AdListener {
    public final BannerAdActivity activity;

    @Override
    public void onAdLoaded() {
        BannerAdActivity.getContainer(activity).setVisibility(View.VISIBLE);
        int height = BannerAdActivity.getAdData(activity).height;
        int width = BannerAdActivity.getAdData(activity).width;
        BannerAdActivity.onAdReady(activity);
    }

    public BannerSimpleListener(BannerAdActivity activity) {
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
