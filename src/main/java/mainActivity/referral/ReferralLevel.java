/*
 * Gson model of one referral level with getters only, so it cannot be changed after parsing. The
 * primitive fields activeUser, point, type and isDynamic default to 0 or false when their key is
 * absent; level and active stay null.
 */
package mainActivity.referral;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One level of the user's referral network: its number, active members and the points it earned;
 * a level that is not dynamic counts for nothing.
 */
public class ReferralLevel {
    @SerializedName("Level")
    @Expose
    private String level;
    /**
     * Kept as an int count, while the level itself arrives as a string.
     */
    @SerializedName("ActiveUser")
    @Expose
    private int activeUser;
    @SerializedName("Point")
    @Expose
    private double point;
    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("Active")
    @Expose
    private String active;
    /** A native ad shown in the level list in place of a level row; never read from JSON. */
    private transient NativeAppInstallAd nativead;
    /**
     * Read through getIsDynamic rather than an is-prefixed getter.
     */
    @SerializedName("IsDynamic")
    @Expose
    private boolean isDynamic;

    public String getLevel() {
        return level;
    }

    public int getActiveUser() {
        return activeUser;
    }

    public double getPoint() {
        return point;
    }

    public int getType() {
        return type;
    }

    public String getActive() {
        return active;
    }

    public NativeAppInstallAd getNativead() {
        return nativead;
    }

    public boolean getIsDynamic() {
        return isDynamic;
    }
}
