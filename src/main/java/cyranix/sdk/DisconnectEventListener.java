package cyranix.sdk;

import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

/**
 * An automatic disconnect shows the reconnect loader. A manual one skips it and reports the
 * disconnect with false.
 */
final class DisconnectEventListener implements m.b.c.a_2.a_3 {
    @Override
    public void a(Object... args) {
        AppLog.error("_SOCKET_CONNECTION", "disconnect event received");
        SocketManager.dispatchToGameActivity(2005, "Socket DISCONNECT");

        if (!AppPreferences.getIsManualDisconnection()) {
            SocketManager.activity.runOnUiThread(new ReconnectAfterDisconnectRunnable(this));
        } else {
            SocketManager.onSocketDisconnect(false);
        }

    }
}
