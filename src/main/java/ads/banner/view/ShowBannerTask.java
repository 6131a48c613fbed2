/*
 * When run, makes the activity's close button visible and then notifies that the ad was dismissed;
 * posting it with a delay postpones the button's appearance.
 */
package ads.banner.view;

import android.view.View;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;

public class ShowBannerTask implements Runnable {

    public final BannerAdActivity activity;

    public ShowBannerTask(BannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BannerAdActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
        BannerAdActivity.notifyAdDismissed(activity);
    }
}
