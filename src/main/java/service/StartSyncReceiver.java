package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "START_SYNC_SERVICE" (sent in place of starting the sync service from Android O on): starts the
 * service's periodic sync, once.
 */
class StartSyncReceiver extends BroadcastReceiver {

    final OverlayService overlayService;

    StartSyncReceiver(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        overlayService.startRepeatAnimation();
    }
}
