/*
 * Gson request body carrying a ForceReload flag and a string UserId.
 */
package mainActivity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReloadRequest {

    /**
     * As a primitive boolean, ForceReload reads false until set and is never left out as null,
     * because a primitive cannot hold null.
     */
    @SerializedName("ForceReload")
    @Expose
    private boolean forceReload;
    @SerializedName("UserId")
    @Expose
    private String userId;

    /**
     * @return The forceReload
     */
    public boolean getForceReload() {
        return forceReload;
    }

    /**
     * @param forceReload The ForceReload
     */
    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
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
