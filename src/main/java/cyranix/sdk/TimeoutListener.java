/*
 * Socket.IO timeout listener that only logs and ignores the event arguments.
 */
package cyranix.sdk;

import cb.cyranix.utils.AppLog;

final class TimeoutListener implements io.socket.emitter.Emitter.Listener {
    @Override
    public void call(Object... args) {
        AppLog.error("_SOCKET_CONNECTION", "timeout event received");
    }
}
