/*
 * Request body with user id, amount, password and app version as strings, written by Gson under
 * the keys in @SerializedName.
 */
package app.withdraw.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawRequest {
    /**
     * Unset fields stay null, and a default Gson leaves them out of the JSON.
     */
    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * Gson writes this under the capitalized key "AppVersion", unlike the lowercase keys above.
     */
    @Expose
    @SerializedName("AppVersion")
    private String appVersion;

    public String getAmount() {
        return amount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPassword() {
        return password;
    }

    public String getUserid() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }
}
