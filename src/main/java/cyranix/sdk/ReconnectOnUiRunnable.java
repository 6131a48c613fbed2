/*
 * UI-thread task for DisconnectListener's first drop.
 */
package cyranix.sdk;

import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.LoadingDialog;

final class ReconnectOnUiRunnable implements Runnable {
    final DisconnectListener owner;

    ReconnectOnUiRunnable(DisconnectListener listener) {
        this.owner = listener;
    }

    /**
     * Always replaces and shows the reconnecting dialog. It then sets debugMode to true, so later
     * drops are counted instead of showing the dialog again.
     */
    @Override
    public void run() {
        SocketManager.idleTimer = new LoadingDialog(SocketManager.activity, SocketManager.idleTimer);
        SocketManager.idleTimer.setMessage("Reconnecting...");
        SocketManager.idleTimer.show();
        AppPreferences.debugMode = true;
    }
}
