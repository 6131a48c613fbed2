/*
 * Gson request body that sends the app version under the key Appversion together with a string
 * UserId.
 */
package mainActivity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionRequest {

    /**
     * The key casing Appversion differs from AppVserion in DeviceInfoRequest; each class writes
     * only its own spelling.
     */
    @SerializedName("Appversion")
    @Expose
    private String appVersion;
    @SerializedName("UserId")
    @Expose
    private String userId;

    /**
     * @return The Appversion
     */
    public String getAppversion() {
        return appVersion;
    }

    /**
     * @param appversion The Appversion
     */
    public void setAppversion(String appversion) {
        this.appVersion = appversion;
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
