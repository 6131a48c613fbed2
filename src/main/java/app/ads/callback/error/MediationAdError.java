/*
 * Immutable error value. The two constants name known codes, but the constructor accepts any int
 * and any message, null included.
 */
package app.ads.callback.error;

/**
 * Why an ad could not be loaded or shown: a code and a message.
 */
public class MediationAdError {

    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;
    public static final int ERROR_CODE_NO_FILL = 606;

    private final int errorCode;
    private final String errorMessage;

    public MediationAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // Example: new MediationAdError(606, "No fill") prints "errorCode:606, errorMessage:No
        // fill".
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
