/*
 * Gson body for signing up: phone, referrer, password, OTP, an id, a flag for verifying by call,
 * an FCM id, the app version and a nested DeviceInfo object. Callers fill it through the setters
 * and Gson writes each field under the key in its annotation. Boxed and object fields stay null
 * until set.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import loginRegistration.response.VerifyOtpForSignUp.DeviceInfo;

public class SignUpRequest {

    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("RefBy")
    @Expose
    private String refBy;
    @SerializedName("Pwd")
    @Expose
    private String pwd;
    @SerializedName("Otp")
    @Expose
    private String otp;
    /**
     * Boxed Integer, so an unset id stays null instead of 0.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Primitive boolean, so it is always written: false unless setVerifyByCall is called. Setting
     * it is the only way to change it, since there is no getter.
     */
    @SerializedName("IsVerifyByCall")
    @Expose
    private boolean verifyByCall;

    @SerializedName("FcmId")
    @Expose
    private String fcmId;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Gson writes DeviceInfo as a nested JSON object under "deviceInfo", using that class's own
     * field mappings.
     */
    @SerializedName("deviceInfo")
    @Expose
    private DeviceInfo deviceInfo;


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
     *     The refBy
     */
    public String getRefBy() {
        return refBy;
    }

    /**
     *
     * @param refBy
     *     The RefBy
     */
    public void setRefBy(String refBy) {
        this.refBy = refBy;
    }

    /**
     *
     * @return
     *     The pwd
     */
    public String getPwd() {
        return pwd;
    }

    /**
     *
     * @param pwd
     *     The Pwd
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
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
     * The only accessor for this flag, and it sets it directly.
     */
    public void setVerifyByCall(boolean verifyByCall) {
        this.verifyByCall = verifyByCall;
    }

    public String getFcmId() {
        return fcmId;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
