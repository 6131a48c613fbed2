package app.news2;

import android.os.Handler;
import android.view.View;

import java.util.List;

import app.usage.AppUsageEntry;
import app.usage.UsageCallback;
import lockScreen.holder.LockHeaderHolder;

class AppListLoadCallback implements UsageCallback {
    final LockScreenAdapter host;
    final List apps;
    final LockHeaderHolder holder;
    AppListLoadCallback(LockScreenAdapter host, List apps, LockHeaderHolder holder) {
        this.host = host;
        this.apps = apps;
        this.holder = holder;
    }

    @Override
    public void onUsageLoaded(List<AppUsageEntry> list) {
        // Null or empty results are ignored and the permission prompt stays as it was.
        if (list != null && list.size() > 0) {
            // leave this app itself out of the list
            for (int i = 0; i < list.size(); i++) {
                String appName = list.get(i).getAppName();
                // Entries are appended to the shared list without clearing it first, so repeated
                // loads add duplicates.
                if (!appName.equalsIgnoreCase("SampleApp"))
                    apps.add(list.get(i));
            }
            holder.permissionLayout.setVisibility(View.GONE);
            // Filling is posted, so it runs after the current message has finished.
            new Handler().post(new DelayedLoadTask(this));
        }
    }

    @Override
    public void onPermissionMissing() {
        // Without usage permission the permission prompt stays visible.
        holder.permissionLayout.setVisibility(View.VISIBLE);
    }
}
