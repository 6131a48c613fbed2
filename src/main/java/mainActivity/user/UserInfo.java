/*
 * Carries one user id, bound from the UserId key as a String, whereas DailyStep reads that same
 * key as an Integer.
 */
package mainActivity.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("UserId")
    @Expose
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
