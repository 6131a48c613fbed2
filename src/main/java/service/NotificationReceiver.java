/*
 * Receives a broadcast carrying an integer id and asks OverlayService to show the matching
 * notification, passing the id on as a string.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import utils.AppUtils;

class NotificationReceiver extends BroadcastReceiver {
    final OverlayService overlayService;

    NotificationReceiver(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.logDebug("Noti", "received");
        // A missing id extra defaults to -1, which is passed on as the string "-1".
        Integer id = intent.getIntExtra("id", -1);
        this.overlayService.showNotification("" + id);
    }
}
