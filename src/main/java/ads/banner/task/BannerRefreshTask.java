/*
 * Reloads a banner when run, but only if its activity is alive and not finishing, the app is in
 * the foreground, and the banner's container exists and is VISIBLE; otherwise it returns without a
 * request.
 */
package ads.banner.task;

import android.app.Activity;
import android.view.View;

import app.ads.banner.BannerAdLoader;
import app.mivivia.Logger;
import app.mivivia.ViewUtils;

public class BannerRefreshTask implements Runnable {

    public final BannerAdLoader banner;

    @Override
    public void run() {
        Activity act = BannerAdLoader.activityOf(banner);
        if (act == null || act.isFinishing() || act.isDestroyed() || !ViewUtils.isAppInForeground()) {
            return;
        }
        // A hidden or gone container skips the load.
        if (banner.container == null || banner.container.getVisibility() != View.VISIBLE) {
            return;
        }
        Logger.debug("MiviVia", "app in foreground->refreshing banner ad request");
        banner.load();
    }

    public BannerRefreshTask(BannerAdLoader banner) {
        this.banner = banner;
    }
}
