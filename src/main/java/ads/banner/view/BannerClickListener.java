/*
 * On any click of the view it is attached to, closes the activity's ad and then sends the closed
 * notification, in that order.
 */
package ads.banner.view;

import android.view.View;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;

public class BannerClickListener implements View.OnClickListener {
    public final BannerAdActivity activity;

    public BannerClickListener(BannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BannerAdActivity.closeAdOf(activity);
        BannerAdActivity.notifyAdClosed(activity);
    }
}
