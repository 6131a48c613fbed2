/*
 * Error value handed to ApiCallback's onError hooks: a fixed kind (NETWORK, HTTP or UNEXPECTED), a
 * user-facing message and a code, which every construction in ApiCallback sets to -999 rather than
 * a real HTTP status. Only the message can change after construction.
 */
package utils.api;

public class ApiError {

    private final ErrorKind kind;
    private String errorMessage;
    private final int httpErrorCode;

    public ApiError(ErrorKind kind, String message, int httpErrorCode) {
        this.httpErrorCode = httpErrorCode;
        this.kind = kind;
        this.errorMessage = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getHttpErrorCode() {
        return httpErrorCode;
    }

    public ErrorKind getKind() {
        return kind;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static enum ErrorKind {NETWORK, HTTP, UNEXPECTED}
}
