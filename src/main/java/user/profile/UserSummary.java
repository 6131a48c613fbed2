/*
 * Gson body holding a mobile number, a user id and an amount. It is written through setters and
 * sent under the JSON names in the annotations.
 */
package user.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the lucky-wheel calls that name the user by mobile number (and id), with the points asked
 * for.
 */
public class UserSummary {
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * If never set, Amount is sent as 0.
     */
    @SerializedName("Amount")
    @Expose
    private int amount;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
