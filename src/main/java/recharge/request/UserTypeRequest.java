/*
 * Gson body that pairs a user id with a recharge type, both sent as strings under the keys
 * "userid" and "type".
 */
package recharge.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the recent recharge list: the user and the recharge type (1 mobile, 3 DTH, 4 data card).
 */
public class UserTypeRequest {

    @Expose
    @SerializedName("userid")
    private String userid;

    /**
     * A String here, while the submission body sends type as an int, so a caller passes the text,
     * for example "3" for DTH.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
