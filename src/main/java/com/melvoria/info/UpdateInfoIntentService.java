/*
 * Background IntentService that, for each delivered intent, forces a fresh collect-and-store of
 * the cached geo data, device info and geo info, in that order. A static flag records whether an
 * instance exists between onCreate and onDestroy.
 */
package com.melvoria.info;

import android.app.IntentService;
import android.content.Intent;

import com.melvoria.info.device.DeviceInfoProvider;
import com.melvoria.info.geo.GeoInfoProvider;
import com.melvoria.info.geo2.GeoCache;

public class UpdateInfoIntentService extends IntentService {

    private static boolean isRunning = false;


    public UpdateInfoIntentService() {
        super("UpdateInfoIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent's contents are not read, and the three refreshes run one after another on the
        // IntentService worker thread.
        new GeoCache(this).refresh();
        new DeviceInfoProvider(this).refresh();
        new GeoInfoProvider(this).refresh();
    }

}
