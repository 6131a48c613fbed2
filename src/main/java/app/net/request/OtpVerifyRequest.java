package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for OTP verification. The JSON keys mix cases ("UserId", "cli", "key") and must match
 * the server exactly. Id is boxed, so it is omitted as null unless it is set.
 */
public class OtpVerifyRequest {

    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("Otp")
    @Expose
    private String otp;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("cli")
    @Expose
    private String cli;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("key")
    @Expose
    private String key;

    /**
     * 
     * @return
     *     The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 
     * @param userId
     *     The UserId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 
     * @return
     *     The otp
     */
    public String getOtp() {
        return otp;
    }

    /**
     * 
     * @param otp
     *     The Otp
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The cli
     */
    public String getCli() {
        return cli;
    }

    /**
     * 
     * @param cli
     *     The cli
     */
    public void setCli(String cli) {
        this.cli = cli;
    }

    /**
     * 
     * @return
     *     The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 
     * @param phone
     *     The Phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 
     * @return
     *     The password
     */
    public String getPassword() {
        return password;
    }

    /**
     * 
     * @param password
     *     The Password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 
     * @return
     *     The key
     */
    public String getKey() {
        return key;
    }

    /**
     * 
     * @param key
     *     The key
     */
    public void setKey(String key) {
        this.key = key;
    }

}
