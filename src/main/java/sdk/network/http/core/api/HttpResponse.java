package sdk.network.http.core.api;

/**
 * A finished HTTP exchange: status code and body text.
 */
public class HttpResponse {

    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", body=" + body + "}";
    }
}
