/*
 * Gson body holding a login IP and a phone number. Both values stay null until set, and Gson
 * leaves null fields out of its output unless it is told to keep them.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginIpRequest {

    @SerializedName("LoginIp")
    @Expose
    private String loginIp;
    @SerializedName("PhoneNo")
    @Expose
    private String phoneNo;

    /**
     * 
     * @return
     *     The loginIp
     */
    public String getLoginIp() {
        return loginIp;
    }

    /**
     * 
     * @param loginIp
     *     The LoginIp
     */
    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    /**
     * 
     * @return
     *     The phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * 
     * @param phoneNo
     *     The PhoneNo
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

}
