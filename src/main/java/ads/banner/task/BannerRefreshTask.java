package ads.banner.task;

import android.app.Activity;
import android.view.View;

import app.ads.sdk.banner.view.BannerAdView;
import app.mivivia.Logger;
import app.mivivia.ViewUtils;

/**
 * Reloads the banner only when its activity is alive, the app is in foreground and the container
 * is visible.
 */
public class BannerRefreshTask implements Runnable {

    public final BannerAdView banner;

    @Override
    public void run() {
        Activity act = BannerAdView.getActivity(banner);
        // isDestroyed requires API 17 or later.
        if (act == null || act.isFinishing() || act.isDestroyed() || !ViewUtils.isAppInForeground()) {
            return;
        }
        if (banner.adContainer == null || banner.adContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        Logger.debug("MiviVia", "app in foreground->refreshing banner ad request");
        banner.loadAd();
    }

    public BannerRefreshTask(BannerAdView banner) {
        this.banner = banner;
    }
}
