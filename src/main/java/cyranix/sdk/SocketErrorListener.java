package cyranix.sdk;

import cb.cyranix.utils.AppLog;

/**
 * Only logs. Socket errors change no state here.
 */
final class SocketErrorListener implements m.b.c.a_2.a_3 {
    @Override
    public void a(Object... args) {
        AppLog.error("_SOCKET_CONNECTION", "error event received");
    }
}
