/*
 * Logs an "ad_clicked" analytics event when the native ad row built by NotificationAdapter is
 * tapped, using the adapter's context for both the screen name and the logging call. The bundle
 * matches the adapter's ad_loaded event.
 */
package app.notifications.adapter;

import android.os.Bundle;
import android.view.View;

import utils.AppUtils;

class AdClickListener implements View.OnClickListener {
    final NotificationAdapter adapter;

    AdClickListener(NotificationAdapter notificationAdapter) {
        this.adapter = notificationAdapter;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", this.adapter.context.getClass().getSimpleName());
        bundle.putString("ad_provider", "1");
        bundle.putString("ad_type", "3");
        if (this.adapter.context != null) {
            AppUtils.logFirebaseEvent(this.adapter.context, bundle, "ad_clicked");
        }
    }
}
