/*
 * Socket.IO disconnect listener that chooses between automatic reconnection and a final
 * disconnect.
 */
package cyranix.sdk;

import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

final class DisconnectEventListener implements io.socket.emitter.Emitter.Listener {
    @Override
    public void call(Object... args) {
        AppLog.error("_SOCKET_CONNECTION", "disconnect event received");
        SocketManager.sendToGameHandler(2005, "Socket DISCONNECT");

        // For an unplanned drop, the reconnect dialog is posted to the UI thread because this runs
        // on the socket's thread. A manual disconnect goes straight to onSocketDisconnect(false).
        if (!AppPreferences.getIsManualDisconnection()) {
            SocketManager.activity.runOnUiThread(new ReconnectAfterDisconnectRunnable(this));
        } else {
            SocketManager.onSocketDisconnect(false);
        }

    }
}
