/*
 * Disconnect listener that counts repeated drops and resets the connection once a limit is
 * reached.
 */
package cyranix.sdk;

import cb.cyranix.utils.AppPreferences;

final class DisconnectListener implements io.socket.emitter.Emitter.Listener {
    @Override
    public void call(Object... args) {
        SocketManager.sendToGameHandler(2005, "Socket DISCONNECT");
        // While debugMode is false, the first drop only shows the reconnecting dialog. That
        // runnable sets debugMode to true, so later drops take the counting branch.
        if (!AppPreferences.debugMode) {
            SocketManager.activity.runOnUiThread(new ReconnectOnUiRunnable(this));
        } else {
            SocketManager.unusedCounter++;
            // For example, with getReconnectionAttempts returning 3, the third counted drop posts
            // the reset. The counter is zeroed here at once, so counting restarts before the reset
            // runs.
            if (SocketManager.unusedCounter >= AppPreferences.getReconnectionAttempts()) {
                SocketManager.activity.runOnUiThread(new ResetConnectionRunnable(this));

                SocketManager.unusedCounter = 0;
            }
        }
    }
}
