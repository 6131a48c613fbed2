/*
 * Holds the one field Gson writes for this body: the user id, under the key "userid", which only
 * setUserid fills.
 */
package bank.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the first step of adding a bank account: asks the server to send an OTP to the user.
 */
public class BankOtpRequest {
    @Expose
    @SerializedName("userid")
    private Integer userid;

    public void setUserid(Integer userid) {
        this.userid = userid;
    }
}
