/*
 * Models the top-level JSON envelope for the news call, with the same status keys, Boolean
 * switches and ImagesPath as FeatureResponse. Its "Response" value parses into NewsDetail, which
 * in turn carries lists of NewsArticle and NewsItem. "ResponseCollection" is a list of Object
 * here, so its entries stay untyped. Gson fills the whole tree in one parse, and the accessors
 * only read and write fields.
 */
package app.news3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Model : NewsResponse
 */
public class NewsResponse {

    // Fields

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
    private NewsDetail response;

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
    private List<Object> responseCollection = null;

    // Constructors

    public NewsResponse() {
        super();
    }

    // Getters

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

    public NewsDetail getResponse() {
        return response;
    }

    /**
     * Returns the held list directly, so edits by the caller alter this response.
     */
    public List<Object> getResponseCollection() {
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

    // Setters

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

    public void setResponse(NewsDetail response) {
        this.response = response;
    }

    public void setResponseCollection(List<Object> responseCollection) {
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
