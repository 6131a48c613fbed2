/*
 * Write-only Gson body that callers fill through setters; the class has no getters.
 */
package splash.caller;

import com.google.gson.annotations.SerializedName;

/**
 * Request that ends an automatic verification: the record it started, and the caller's number
 * (CLI) seen by the phone.
 */
public class CallerInfo {
    /**
     * Id is a primitive int, so it is always written, as 0 if never set, while Gson's defaults
     * leave out a null UserId or string.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("CLI")
    private String cli;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setCLI(String cli) {
        this.cli = cli;
    }
}
