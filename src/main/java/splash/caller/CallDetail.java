/*
 * Write-only Gson body: callers set the phone number, the nullable user id and the phone's time
 * string, and Gson sends them as PhoneNo, UserId and MobileTime; the class has no getters.
 */
package splash.caller;

import com.google.gson.annotations.SerializedName;

/**
 * Request that starts the automatic (missed call) verification of a phone number.
 */
public class CallDetail {
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("MobileTime")
    private String mobileTime;

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setMobileTime(String mobileTime) {
        this.mobileTime = mobileTime;
    }
}
