/*
 * Gson body holding a phone number, a login IP and a captcha value, each under the JSON key in its
 * annotation.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginCaptchaRequest {

    /**
     * The key is spelled "Capcha", and it must match the JSON exactly because Gson matching is
     * case- and spelling-exact.
     */
    @SerializedName("Capcha")
    @Expose
    String capcha;
    @SerializedName("LoginIp")
    @Expose
    String loginIp;
    @SerializedName("PhoneNo")
    @Expose
    String phoneNo;

    /**
     * 
     * @return
     *     The capcha
     */
    public String getCapcha() {
        return capcha;
    }

    /**
     * 
     * @param capcha
     *     The Capcha
     */
    public void setCapcha(String capcha) {
        this.capcha = capcha;
    }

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
