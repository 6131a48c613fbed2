package app.vast.events;

/**
 * Thrown for VAST processing failures, with a message or a wrapped cause.
 */
public final class VastException extends RuntimeException {

    public VastException(String message) {
        super(message);
    }

    public VastException(Throwable th) {
        super(th);
    }
}
