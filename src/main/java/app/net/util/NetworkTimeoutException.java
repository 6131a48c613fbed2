package app.net.util;

/**
 * Thrown for socket timeouts and IO failures while opening a connection.
 */
public final class NetworkTimeoutException extends Exception {
    public NetworkTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkTimeoutException(Throwable cause) {
        super(cause);
    }
}
