/*
 * UI-thread task that restarts the idle timer and shows a fresh reconnecting dialog.
 */
package cyranix.sdk;

import cb.cyranix.utils.LoadingDialog;

final class ResetReconnectRunnable implements Runnable {
    @Override
    public void run() {
        // Any exception is dropped without logging, so a failure leaves no dialog and no trace.
        try {
            SocketManager.resetIdleTimer();
            SocketManager.idleTimer = new LoadingDialog(SocketManager.activity, SocketManager.idleTimer);
            SocketManager.idleTimer.setMessage("Reconnecting...");
            SocketManager.idleTimer.show();
        } catch (Exception e) {

        }
    }
}
