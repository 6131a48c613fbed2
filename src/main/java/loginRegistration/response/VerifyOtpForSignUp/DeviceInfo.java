/*
 * Holds device details that Gson reads from or writes to JSON as five string fields, with the JSON
 * keys set by SerializedName rather than by the field names; the getters and setters only read and
 * write those fields.
 */
package loginRegistration.response.VerifyOtpForSignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    /**
     * Keys are matched with their exact case, so BRAND, MANUFACTURE, MODEL and SDK are upper case
     * while Version is not; a key missing from the JSON leaves its field null.
     */
    @SerializedName("BRAND")
    @Expose
    private String bRAND;
    @SerializedName("MANUFACTURE")
    @Expose
    private String mANUFACTURE;
    @SerializedName("MODEL")
    @Expose
    private String mODEL;
    @SerializedName("SDK")
    @Expose
    private String sDK;
    @SerializedName("Version")
    @Expose
    private String version;

    public String getBRAND() {
        return bRAND;
    }

    public String getMANUFACTURE() {
        return mANUFACTURE;
    }

    public String getMODEL() {
        return mODEL;
    }

    public String getSDK() {
        return sDK;
    }

    public String getVersion() {
        return version;
    }

    public void setBRAND(String bRAND) {
        this.bRAND = bRAND;
    }

    public void setMANUFACTURE(String mANUFACTURE) {
        this.mANUFACTURE = mANUFACTURE;
    }

    public void setMODEL(String mODEL) {
        this.mODEL = mODEL;
    }

    public void setSDK(String sDK) {
        this.sDK = sDK;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
