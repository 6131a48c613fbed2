package service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.db.AdDatabaseHelper;
import app.model.AppInfo;
import app.model.UserAppList;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Sync service started below Android O: uploads the user's installed apps that were not uploaded
 * before; SyncUpdateCallback records them once the server has them.
 */
public class MySyncService_lowversion extends Service {

    /**
     * Set while an upload runs, so a second start does not send the same list again.
     */
    boolean uploadInProgress = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        uploadInstalledApps();
        return START_NOT_STICKY;
    }

    private void uploadInstalledApps() {
        if (uploadInProgress || Prefs.getLoginResult(this) == null || Prefs.getLoginResult(this).getResponse() == null) {
            return;
        }
        Set<String> uploaded = new HashSet<>();
        for (utils.AppInfo app : new AdDatabaseHelper(this).getAllInstalledApp()) {
            uploaded.add(app.getPackageName());
        }
        PackageManager packageManager = getPackageManager();
        ArrayList<AppInfo> pending = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !uploaded.contains(info.packageName)) {
                AppInfo app = new AppInfo();
                app.setAppName(packageManager.getApplicationLabel(info).toString());
                app.setPackageName(info.packageName);
                pending.add(app);
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        UserAppList appList = new UserAppList();
        appList.setUserid(Prefs.getLoginResult(this).getResponse().getId());
        appList.setApplist(pending);
        uploadInProgress = true;
        ApiClient.getClient(this).create(AuthApiHelper.class).saveInstalledApp(appList, "application/json")
                .enqueue(new SyncUpdateCallback(this, pending));
    }

    /**
     * Records the uploaded apps, so the next sync sends only newer ones.
     */
    void updateInstalledAppsDb(ArrayList pendingList) {
        AdDatabaseHelper db = new AdDatabaseHelper(this);
        for (Object item : pendingList) {
            AppInfo app = (AppInfo) item;
            db.insertInstalledApp(app.getAppName(), app.getPackageName());
        }
    }
}
