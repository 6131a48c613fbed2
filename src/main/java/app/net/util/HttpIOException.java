package app.net.util;

import java.io.IOException;

/**
 * IO failure while reading a response body; wraps the underlying cause.
 */
public final class HttpIOException extends IOException {
    HttpIOException(Throwable cause) {
        super(cause);
    }
}
