package app.net.util;

/**
 * Thrown for malformed URLs, rejected status codes and failures reading the status.
 */
public final class HttpResponseException extends Exception{

    public HttpResponseException(String detailMessage) {
        super(detailMessage);
    }

    HttpResponseException(Throwable throwable) {
        super(throwable);
    }

    HttpResponseException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
