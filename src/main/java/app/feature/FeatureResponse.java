/*
 * Models the top-level JSON envelope for the feature call. It carries status fields, four Boolean
 * switches, ImagesPath, a single ContentDetail under "Response" and a list of ContentItem under
 * "ResponseCollection". Gson builds the nested objects from the declared field types, so one parse
 * yields the whole tree. Every accessor is a plain read or write of one field.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FeatureResponse {

    @Expose
    @SerializedName("AppVersion")
    private String appVersion;

    @Expose
    @SerializedName("ResponseStatus")
    private Integer responseStatus;

    @Expose
    @SerializedName("ResponseMessage")
    private String responseMessage;

    @Expose
    @SerializedName("Response")
    private ContentDetail response;

    @Expose
    @SerializedName("MsgKey")
    private String msgKey;

    @Expose
    @SerializedName("FeatureKey")
    private String featureKey;

    @Expose
    @SerializedName("ResponseSubCollection")
    private Object responseSubCollection;

    @Expose
    @SerializedName("IsToggle")
    private Boolean isToggle;

    @Expose
    @SerializedName("ContestEnable")
    private Boolean contestEnable;

    @Expose
    @SerializedName("AddEnable")
    private Boolean addEnable;

    @Expose
    @SerializedName("SpinAndWinEnable")
    private Boolean spinAndWinEnable;

    @Expose
    @SerializedName("ImagesPath")
    private String imagesPath;

    @Expose
    @SerializedName("ResponseCollection")
    private List<ContentItem> responseCollection = null;

    public FeatureResponse() {
        super();
    }

    public Boolean getAddEnable() {
        return addEnable;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public String getFeatureKey() {
        return featureKey;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public ContentDetail getResponse() {
        return response;
    }

    /**
     * Returns the stored list itself, not a copy, so items a caller adds or removes change this
     * response.
     */
    public List<ContentItem> getResponseCollection() {
        return responseCollection;
    }

    public String getResponseMessage() {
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

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public void setResponse(ContentDetail response) {
        this.response = response;
    }

    public void setResponseCollection(List<ContentItem> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public void setResponseMessage(String responseMessage) {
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
