/*
 * Namespace class for LogEventType. AdLogger puts name() into each tag, so renaming a constant
 * changes the logcat tag.
 */
package app.ads.callback.logger;

/**
 * Kinds of ad SDK log lines.
 */
public final class LogEvent {

    public enum LogEventType {
        API,
        CALLBACK,
        INTERNAL,
        NETWORK
    }

    private LogEvent() {
    }
}
