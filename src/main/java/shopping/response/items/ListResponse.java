/*
 * Gson model of a JSON response envelope: each field maps to the key in its SerializedName, and
 * Expose takes effect only when the Gson instance excludes fields lacking it. The payload comes
 * either as one NamedItem under Response or as a list of NamedOption under ResponseCollection,
 * next to a status code, messages, keys and feature flags; the accessors read and write the fields
 * directly.
 */
package shopping.response.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse {

    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    @SerializedName("Response")
    @Expose
    private NamedItem response;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("MsgKey")
    @Expose
    private String msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private String featureKey;
    @SerializedName("ResponseCollection")
    @Expose
    private List<NamedOption> responseCollection = null;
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

    public NamedItem getResponse() {
        return response;
    }

    public List<NamedOption> getResponseCollection() {
        // Returns the held list itself, so changes through it show in this object.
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

    public void setResponse(NamedItem response) {
        this.response = response;
    }

    public void setResponseCollection(List<NamedOption> responseCollection) {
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
