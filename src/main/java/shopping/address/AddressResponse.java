/*
 * Holds one JSON reply whose ResponseCollection is a list of DeliveryAddress records, alongside
 * status, message and feature-flag fields. Gson fills each field from the key in its
 * SerializedName. Every field carries Expose, so it is kept even when Gson is built to skip fields
 * without that annotation. All fields are wrapper or Object types, so a key missing from the JSON
 * leaves its field null rather than false or zero. The getters and setters only read or replace
 * the stored references.
 */
package shopping.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressResponse {
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here: a string as String, a
     * number as Double, an object as a map, an array as a list.
     */
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    @SerializedName("MsgKey")
    @Expose
    private Object msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private Object featureKey;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    /**
     * Boolean wrapper: an absent key yields null, so unboxing it directly in a condition throws
     * NullPointerException.
     */
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;
    @SerializedName("ContestEnable")
    @Expose
    private Boolean contestEnable;
    @SerializedName("AddEnable")
    @Expose
    private Boolean addEnable;
    @SerializedName("SpinAndWinEnable")
    @Expose
    private Boolean spinAndWinEnable;
    @SerializedName("ImagesPath")
    @Expose
    private String imagesPath;
    /**
     * Stays null when the reply has no ResponseCollection key, while an empty JSON array gives an
     * empty list, so callers must handle both.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<DeliveryAddress> responseCollection = null;

    public Boolean getAddEnable() {
        return addEnable;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public Object getFeatureKey() {
        return featureKey;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public Object getMsgKey() {
        return msgKey;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<DeliveryAddress> getResponseCollection() {
        return responseCollection;
    }

    public Object getResponseMessage() {
        return responseMessage;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    public Boolean getSpinAndWinEnable() {
        return spinAndWinEnable;
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public void setFeatureKey(Object featureKey) {
        this.featureKey = featureKey;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public void setMsgKey(Object msgKey) {
        this.msgKey = msgKey;
    }

    public void setResponseCollection(List<DeliveryAddress> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public void setResponseMessage(Object responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

    public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
        this.spinAndWinEnable = spinAndWinEnable;
    }

}
