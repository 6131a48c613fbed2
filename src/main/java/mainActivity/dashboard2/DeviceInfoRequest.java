/*
 * Gson request body carrying the app version, a MobileInfo object and the user id. Each field
 * marked @Expose is written under the JSON key named in its @SerializedName.
 */
package mainActivity.dashboard2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfoRequest {
    /**
     * The JSON key is spelled AppVserion and the accessors follow that spelling while the field is
     * named appVersion, so renaming the key changes the JSON produced.
     */
    @SerializedName("AppVserion")
    @Expose
    private String appVersion;
    /**
     * MobileInfo is written as a nested JSON object; when it is null, Gson omits the key unless
     * its builder was set to serialize nulls.
     */
    @SerializedName("MobileInfo")
    @Expose
    private MobileInfo mobileInfo;
    @SerializedName("UserId")
    @Expose
    private String userId;

    /**
     * @return The appVserion
     */
    public String getAppVserion() {
        return appVersion;
    }

    /**
     * @param appVserion The AppVserion
     */
    public void setAppVserion(String appVserion) {
        this.appVersion = appVserion;
    }

    /**
     * @return The mobileInfo
     */
    public MobileInfo getMobileInfo() {
        return mobileInfo;
    }

    /**
     * @param mobileInfo The MobileInfo
     */
    public void setMobileInfo(MobileInfo mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The UserId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
