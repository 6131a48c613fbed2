/*
 * Opens the system screen where notification listener access is granted, using the settings action
 * written out as a string.
 */
package mainActivity.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;

class OpenNotificationSettingsListener implements View.OnClickListener{

    final DashboardAdapter host;

    OpenNotificationSettingsListener(DashboardAdapter host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        int sdkVersion = Build.VERSION.SDK_INT;
        String ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
        // If no activity handles that action, ActivityNotFoundException is caught and only its
        // stack trace is printed, so the tap has no visible effect.
        try {
            host.context.startActivity(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (ActivityNotFoundException ee) {
            ee.printStackTrace();
        }
    }
}
