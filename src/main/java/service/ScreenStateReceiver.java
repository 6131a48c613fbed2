package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import utils.AppUtils;

/**
 * Screen on: shows the lock screen (or syncs when it is off), unless a call is in progress.
 */
class ScreenStateReceiver extends BroadcastReceiver {

    final OverlayService overlayService;

    ScreenStateReceiver(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.logDebug(overlayService.tag, "screen " + intent.getAction());
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) && overlayService.flagEnabled) {
            overlayService.handleLockScreenOrSync(context);
        }
    }
}
