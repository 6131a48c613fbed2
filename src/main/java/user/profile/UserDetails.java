/*
 * Gson body for a spin play, filled through setters only and serialised under the capitalised JSON
 * names.
 */
package user.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a spin play: the user, the points played for and the spin's identifier.
 */
public class UserDetails {
    /**
     * Left unset, the string fields stay null, and Gson leaves null fields out by default.
     */
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * An Amount that was never set goes out as 0, because int fields default to 0.
     */
    @SerializedName("Amount")
    @Expose
    private int amount;
    @SerializedName("Identifier")
    @Expose
    private String identifier;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
