/*
 * Broadcast receiver that, each time it fires while a network is connected and a user id is
 * stored, starts syncing. On Android O and later it sends a local broadcast with action
 * START_SYNC_SERVICE for a receiver in the same process to handle; on older versions it starts
 * MySyncService_lowversion directly. With no network or an empty user id it only logs.
 */
package utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;

import service.MySyncService_lowversion;

public class ConnectionChangeBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.logDebug("overlayservice****", "Breoadcast called");
        if (isOnline(context)) {
            startSyncService(context);
        }
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }

        return false;
    }

    private void startSyncService(Context context) {

        AppUtils.logDebug("overlayservice****", "manageSync called staeted");

        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(context);
        String userid = Prefs.getString(context, Prefs.KEY_USER_ID);

        // An empty stored user id skips syncing entirely.
        if (!userid.equals("")) {
            // Android O restricts starting background services, so on O and later the request goes
            // out as an in-app broadcast instead of startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent syncIntent = new Intent();
                syncIntent.setAction("START_SYNC_SERVICE");
                mgr.sendBroadcast(syncIntent);

            } else {

                context.startService(new Intent(context, MySyncService_lowversion.class));
            }
        }

    }

}
