/*
 * Gson request body holding a numeric user id, a password and an Integer force-reload value under
 * the keys "UserId", "password" and "ForceReload".
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceReloadRequest {

    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * Kept as an Integer rather than a boolean, so it serialises as a JSON number and stays null
     * until set.
     */
    @Expose
    @SerializedName("ForceReload")
    private Integer forceReload;

    public Integer getForceReload() {
        return forceReload;
    }

    public String getPassword() {
        return password;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setForceReload(Integer forceReload) {
        this.forceReload = forceReload;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
