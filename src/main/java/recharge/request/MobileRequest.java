/*
 * Gson body with one exposed field, written under the key "mobile"; the number is sent exactly as
 * set, and this class checks neither its length nor its digits.
 */
package recharge.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the operator and circle lookup for a ten digit mobile number.
 */
public class MobileRequest {

    @Expose
    @SerializedName("mobile")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
