/*
 * Gson model for an account's Id, Pn and referral code. SerializedName maps the JSON keys Id, Pn
 * and Rc onto the fields, and Expose keeps them when Gson skips fields that lack that annotation.
 */
package mainActivity.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @SerializedName("Id")
    @Expose
    private String Id ;
    @SerializedName("Pn")
    @Expose
    private String Pn ;

    /**
     * Read and written under the JSON key Rc through getRc and setRc.
     */
    @SerializedName("Rc")
    @Expose
    private String referralCode ;

    public String getId() {
        return Id;
    }

    public String getPn() {
        return Pn;
    }

    public String getRc() {
        return referralCode;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setPn(String pn) {
        this.Pn = pn;
    }

    public void setRc(String referralCode) {
        this.referralCode = referralCode;
    }
}
