/*
 * Gson model of a JSON response envelope whose ResponseCollection carries a list of SizeDetails
 * rows, alongside a status code, message, keys and feature flags. Unlike ListResponse it has no
 * single Response object, and MsgKey and FeatureKey are typed Object, so they accept any JSON
 * value; the accessors read and write the fields directly.
 */
package shopping.response.sizes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {

    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("MsgKey")
    @Expose
    private Object msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private Object featureKey;
    @SerializedName("ResponseCollection")
    @Expose
    private List<SizeDetails> responseCollection = null;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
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

    public List<SizeDetails> getResponseCollection() {
        // Hands out the stored list itself rather than a copy.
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

    public void setResponseCollection(List<SizeDetails> responseCollection) {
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
