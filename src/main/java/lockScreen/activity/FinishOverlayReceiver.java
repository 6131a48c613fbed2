/*
 * On any broadcast delivered to it, calls finishLock with false and an empty string and then
 * finishes the activity. The intent's action and extras are not checked, so registration alone
 * decides what arrives.
 */
package lockScreen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "finish_overlay" is sent when the forgot-lock flow has set a new lock: the old lock screen
 * closes without passing on a pending result.
 */
class FinishOverlayReceiver extends BroadcastReceiver {

    final LockScreenPassActivity activity;

    FinishOverlayReceiver(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finishLock(false, "");
        activity.finish();
    }
}
