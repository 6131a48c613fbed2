/*
 * Request body with a single UserId string; PanDetailsPresenter fills it with the stored user id,
 * or "0" when there is none.
 */
package user.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRequest {
    @SerializedName("UserId")
    @Expose
    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
