package cyranix.sdk;

import cb.cyranix.utils.AppLog;

/**
 * Only logs. Timeouts are handled by the disconnect listeners.
 */
final class TimeoutListener implements m.b.c.a_2.a_3 {
    @Override
    public void a(Object... args) {
        AppLog.error("_SOCKET_CONNECTION", "timeout event received");
    }
}
