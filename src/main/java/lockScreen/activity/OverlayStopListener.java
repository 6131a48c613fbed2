/*
 * ResultCallback for the overlay service's stop event: it dismisses the lock without allowing,
 * finishes the activity, then clears the service callback if the service is still bound.
 */
package lockScreen.activity;

import app.callback.ResultCallback;

class OverlayStopListener implements ResultCallback {

    final PassServiceConnection connection;

    @Override
    public void onResult() {

        OverlayStopListener.this.connection.activity.finishLock(false, "");
        OverlayStopListener.this.connection.activity.finish();
        if (OverlayStopListener.this.connection.activity.overlayService != null) {
            OverlayStopListener.this.connection.activity.overlayService.clearCallback();
        }
    }

    OverlayStopListener(PassServiceConnection connection) {

        this.connection = connection;
    }
}
