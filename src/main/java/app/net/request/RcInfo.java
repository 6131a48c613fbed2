/*
 * Gson model holding a boolean flag and a code, both read from JSON.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RcInfo {

    /**
     * Boxed Boolean, so an absent "IsRc" gives null, not false.
     */
    @SerializedName("IsRc")
    @Expose
    private Boolean isRc;
    @SerializedName("Rc")
    @Expose
    private String rc;

    public Boolean getIsRc() {
        return isRc;
    }

    public void setIsRc(Boolean isRc) {
        this.isRc = isRc;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

}
