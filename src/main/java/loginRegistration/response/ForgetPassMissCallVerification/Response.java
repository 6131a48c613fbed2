/*
 * Holds two Boolean flags that Gson fills from the JSON keys IsOTPSend and Isvalidated; a key that
 * is absent or null leaves its field null.
 */
package loginRegistration.response.ForgetPassMissCallVerification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("IsOTPSend")
    @Expose
    private Boolean isOTPSend;
    @SerializedName("Isvalidated")
    @Expose
    private Boolean isvalidated;

    /**
     * Returns the boxed value, so unboxing it in a condition throws NullPointerException when the
     * key was missing.
     */
    public Boolean getIsOTPSend() {
        return isOTPSend;
    }

    public Boolean getIsvalidated() {
        return isvalidated;
    }

    public void setIsOTPSend(Boolean isOTPSend) {
        this.isOTPSend = isOTPSend;
    }

    public void setIsvalidated(Boolean isvalidated) {
        this.isvalidated = isvalidated;
    }
}
