/*
 * On click, logs a refer-click analytics event and then forwards to the adapter's onNewsThirdClick
 * callback.
 */
package mainActivity.dashboard;

import android.os.Bundle;
import android.view.View;

import utils.AppUtils;
import utils.BannerAdLoader;

class ReferClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    ReferClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id", "REFER_CLICK_FROM_CARD");
        // Logging uses the application context and the banner tracking tag, and it runs before the
        // callback navigates away.
        AppUtils.logFirebaseEvent(parent.context.getApplicationContext(), bundle, BannerAdLoader.bannerTrackingTag);
        parent.callbacks.onNewsThirdClick();
    }
}
