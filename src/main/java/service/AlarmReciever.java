package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Fires at a local notification time set by OverlayService and hands the entry id to the running
 * service, which shows that notification and sets the next alarm.
 */
public class AlarmReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent notificationIntent = new Intent("local_notification_receiver");
        notificationIntent.putExtra("id", intent.getIntExtra("id", -1));
        LocalBroadcastManager.getInstance(context).sendBroadcast(notificationIntent);
    }
}
