/*
 * Plain value pair with public final fields, which HttpManager builds either from a non-2xx status
 * and its body or with code 0 and an exception's message.
 */
package sdk.network.http.core.api;

/**
 * Why an HTTP request gave no usable response: the status code (0 when none came) and a message.
 */
public class HttpError {

    public final int code;
    public final String message;

    public HttpError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "HttpError{code=" + code + ", message=" + message + "}";
    }
}
