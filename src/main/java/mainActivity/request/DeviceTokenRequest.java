/*
 * Gson request body that pairs a device token with a user id, both strings, written under the keys
 * DeviceToken and userid.
 */
package mainActivity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceTokenRequest {
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;
    /**
     * The key here is the lowercase userid, while ReloadRequest and VersionRequest use UserId;
     * Gson writes each spelling exactly as given.
     */
    @SerializedName("userid")
    @Expose
    private String userId;

    /**
     * @return The deviceToke
     */
    public String getDeviceToke() {
        return deviceToken;
    }

    /**
     * @param deviceToke The DeviceToken
     */
    public void setDeviceToke(String deviceToke) {
        this.deviceToken = deviceToke;
    }

    /**
     * @return The userid
     */
    public String getUserid() {
        return userId;
    }

    /**
     * @param userid The userid
     */
    public void setUserid(String userid) {
        this.userId = userid;
    }

}
