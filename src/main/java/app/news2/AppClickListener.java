/*
 * Launches an app when its header icon is tapped. The view's tag picks the package, and each tap
 * is reported to host.itemListener before the launch.
 */
package app.news2;

import android.os.Build;
import android.view.View;

import java.util.List;

import app.usage.AppUsageEntry;

class AppClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final List apps;
    final int position;
    AppClickListener(LockScreenAdapter host, List apps, int position) {
        this.host = host;
        this.apps = apps;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The tag is compared as text, so a String "4" or an Integer 4 both take this branch; a
        // null tag throws here.
        if (v.getTag().toString().equalsIgnoreCase("4")) {
            host.itemListener.onHoroscopeClick("", "", "");
            host.launchApp("com.example.sampleapp");
        } else {
            host.itemListener.onHoroscopeClick("","","");
            // Below Lollipop nothing is launched, even though the listener was already notified.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                host.launchApp(((AppUsageEntry) apps.get(position)).getUsageStats().getPackageName());
        }
    }
}
