/*
 * Gson model holding one user id, tied to the lowercase JSON key "userid".
 */
package app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIdModel {

    @SerializedName("userid")
    @Expose
    String userId;

    public String getUserid() {
        return userId;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }

}
