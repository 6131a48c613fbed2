/*
 * Gson model holding a pancard number as text, a Boolean "IsPancardReq" flag and two integer
 * status codes, "PanCardStatus" and "CheckPanStatus". All fields are boxed, so each is null when
 * its key is absent; getIsPancardReq must be null-checked before use as a condition, since
 * unboxing null throws.
 */
package dorteVel.pancard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PancardDetails {

    @SerializedName("PancardNo")
    @Expose
    private String pancardNo;
    @SerializedName("IsPancardReq")
    @Expose
    private Boolean isPancardReq;
    @SerializedName("PanCardStatus")
    @Expose
    private Integer panCardStatus;
    @SerializedName("CheckPanStatus")
    @Expose
    private Integer checkPanStatus;

    public Integer getCheckPanStatus() {
        return checkPanStatus;
    }

    public void setCheckPanStatus(Integer checkPanStatus) {
        this.checkPanStatus = checkPanStatus;
    }

    public Boolean getIsPancardReq() {
        return isPancardReq;
    }

    public void setIsPancardReq(Boolean isPancardReq) {
        this.isPancardReq = isPancardReq;
    }

    public Integer getPanCardStatus() {
        return panCardStatus;
    }

    public void setPanCardStatus(Integer panCardStatus) {
        this.panCardStatus = panCardStatus;
    }

    public String getPancardNo() {
        return pancardNo;
    }

    public void setPancardNo(String pancardNo) {
        this.pancardNo = pancardNo;
    }

}
