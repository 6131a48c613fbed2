/*
 * UI-thread task that starts a reconnect, with a visible dialog, when asked to.
 */
package cyranix.sdk;

import android.os.Handler;

import app.cyranix.PlayingActivity;
import cb.cyranix.utils.LoadingDialog;

final class ReconnectRunnable implements Runnable {
    final boolean reconnecting;

    ReconnectRunnable(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    /**
     * Does nothing when constructed with false.
     */
    @Override
    public void run() {
        if (reconnecting) {
            SocketManager.isSocketActive = true;
            // Marks a reconnect in progress and restarts the drop counter.
            SocketManager.unusedCounter = 0;
            // Any showing dialog is dismissed before being replaced, so only one reconnecting
            // dialog is visible. Dismiss errors are ignored.
            if (SocketManager.idleTimer != null && SocketManager.idleTimer.isShowing()) {
                try {
                    SocketManager.idleTimer.dismiss();
                } catch (Exception e) {

                }
            }
            SocketManager.idleTimer = new LoadingDialog(SocketManager.activity, SocketManager.idleTimer);

            SocketManager.idleTimer.setMessage("Reconnecting...");

            SocketManager.idleTimer.show();
            Handler playingHandler = PlayingActivity.handler;
            if (playingHandler != null) {
                // The playing screen, if present, gets code 2046 after the dialog is up.
                playingHandler.sendEmptyMessage(2046);
            }
        }
    }
}
