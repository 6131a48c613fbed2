/*
 * Holds the RefCode value of the referral-code reply; being typed Object, it keeps whatever JSON
 * type arrives, or null.
 */
package loginRegistration.response.checkReferCodeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("RefCode")
    @Expose
    private Object refCode;

    public Object getRefCode() {
        return refCode;
    }

    public void setRefCode(Object refCode) {
        this.refCode = refCode;
    }

}
