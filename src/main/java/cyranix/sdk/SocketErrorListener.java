/*
 * Socket.IO error listener that only logs and ignores the event arguments.
 */
package cyranix.sdk;

import cb.cyranix.utils.AppLog;

final class SocketErrorListener implements io.socket.emitter.Emitter.Listener {
    @Override
    public void call(Object... args) {
        AppLog.error("_SOCKET_CONNECTION", "error event received");
    }
}
