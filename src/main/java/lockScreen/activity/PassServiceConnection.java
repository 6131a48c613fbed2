/*
 * Once bound, stores the OverlayService on the activity, makes the activity its listener and gives
 * it an OverlayStopListener built from this connection as its callback. On disconnect the
 * activity's reference is cleared.
 */
package lockScreen.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import service.OverlayService;

/**
 * Hands the bound OverlayService to the activity, which becomes its listener; the service's
 * callback (a ringing call) closes the lock through OverlayStopListener.
 */
class PassServiceConnection implements ServiceConnection {

    final LockScreenPassActivity activity;

    PassServiceConnection(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast holds only for a service in the same process that returns an
        // OverlayService.LocalBinder.
        activity.overlayService = ((OverlayService.LocalBinder) service).getService();
        activity.overlayService.setListener(activity);
        activity.overlayService.setCallback(new OverlayStopListener(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called when the service's process goes away, so later uses of overlayService must expect
        // null.
        activity.overlayService = null;
    }
}
