/*
 * Models a feature reply parsed by Gson: flags and status fields at the top level, a nested
 * Response object read into IdNamePair, and a ResponseCollection list read into NamedItem entries.
 * Each field maps to the JSON key in its SerializedName and carries Expose. Wrapper and Object
 * types mean any missing key leaves its field null. Accessors only read or replace the stored
 * references, with no copying or checks.
 */
package shopping.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureResponse {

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
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    /**
     * Response and ResponseCollection entries both carry Id and Name, but IdNamePair types Name as
     * Object while NamedItem types it as String, so an object or array Name parses only in the
     * former.
     */
    @SerializedName("Response")
    @Expose
    private IdNamePair response;
    /**
     * Typed as String here rather than Object as in AddressResponse, so a JSON object or array
     * under MsgKey makes Gson's parse fail.
     */
    @SerializedName("MsgKey")
    @Expose
    private String msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private String featureKey;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    /**
     * Null when ResponseCollection is absent and an empty list for an empty array; the getter
     * hands back this same list.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<NamedItem> responseCollection = null;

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

    /**
     * Same null rule as the other flags: test with Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getIsToggle() {
        return isToggle;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public IdNamePair getResponse() {
        return response;
    }

    public List<NamedItem> getResponseCollection() {
        return responseCollection;
    }

    public Object getResponseMessage() {
        return responseMessage;
    }

    /**
     * An absent status yields null, so unboxing it straight to int throws NullPointerException.
     */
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

    public void setResponse(IdNamePair response) {
        this.response = response;
    }

    public void setResponseCollection(List<NamedItem> responseCollection) {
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
