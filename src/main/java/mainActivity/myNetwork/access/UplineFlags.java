/*
 * Plain Gson data holder for one user id and two flags, serialized under the keys "UserId",
 * "Upline" and "DownLine". Only the user id has a getter; the two flags can only be set.
 */
package mainActivity.myNetwork.access;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UplineFlags {

    @Expose
    @SerializedName("UserId")
    int userId;

    @Expose
    @SerializedName("Upline")
    boolean upline;

    @Expose
    @SerializedName("DownLine")
    boolean downLine;

    public int getUserId() {
        return userId;
    }

    public void setDownLine(boolean downLine) {
        this.downLine = downLine;
    }

    public void setUpline(boolean upline) {
        this.upline = upline;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
