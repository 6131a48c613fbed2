/*
 * Holds the IsOTPSend and Isvalidated flags of the verification-status reply as primitive
 * booleans.
 */
package loginRegistration.response.checkVeifyStatusResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Because both flags are primitive, each reads false when its key is missing, so a missing key
     * cannot be told apart from false.
     */
    @SerializedName("IsOTPSend")
    @Expose
    private boolean isOTPSend;
    @SerializedName("Isvalidated")
    @Expose
    private boolean isvalidated;

    public boolean getIsOTPSend() {
        return isOTPSend;
    }

    public boolean getIsvalidated() {
        return isvalidated;
    }

    /**
     * Takes a Boolean and unboxes it, so passing null throws NullPointerException.
     */
    public void setIsOTPSend(Boolean isOTPSend) {
        this.isOTPSend = isOTPSend;
    }

    public void setIsvalidated(boolean isvalidated) {
        this.isvalidated = isvalidated;
    }

}
