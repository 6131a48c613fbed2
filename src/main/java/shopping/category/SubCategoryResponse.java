package shopping.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson envelope for the subcategory list of a category. The items are in responseCollection as
 * ProductSubCategory and the category is in response as CategoryInfo.
 */
public class SubCategoryResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Declared as Object, so it takes whatever JSON shape the server sends.
     */
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    @SerializedName("Response")
    @Expose
    private CategoryInfo response;
    /**
     * String here, unlike CategoryProductsResponse's Object; a non-string JSON value under this key makes
     * Gson fail to parse the whole response.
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
     * The flags are boxed Boolean, so each is null when its key is absent; check before unboxing.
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
     * Null when the JSON has no ResponseCollection key, not an empty list.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<ProductSubCategory> responseCollection = null;

    /**
     *
     * @return
     * The appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     *
     * @param appVersion
     * The AppVersion
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     *
     * @return
     * The responseStatus
     */
    public Integer getResponseStatus() {
        return responseStatus;
    }

    /**
     *
     * @param responseStatus
     * The ResponseStatus
     */
    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     *
     * @return
     * The responseMessage
     */
    public Object getResponseMessage() {
        return responseMessage;
    }

    /**
     *
     * @param responseMessage
     * The ResponseMessage
     */
    public void setResponseMessage(Object responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     *
     * @return
     * The response
     */
    public CategoryInfo getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The Response
     */
    public void setResponse(CategoryInfo response) {
        this.response = response;
    }

    /**
     *
     * @return
     * The msgKey
     */
    public String getMsgKey() {
        return msgKey;
    }

    /**
     *
     * @param msgKey
     * The MsgKey
     */
    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    /**
     *
     * @return
     * The featureKey
     */
    public String getFeatureKey() {
        return featureKey;
    }

    /**
     *
     * @param featureKey
     * The FeatureKey
     */
    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    /**
     *
     * @return
     * The responseSubCollection
     */
    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    /**
     *
     * @param responseSubCollection
     * The ResponseSubCollection
     */
    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

    /**
     *
     * @return
     * The isToggle
     */
    public Boolean getIsToggle() {
        return isToggle;
    }

    /**
     *
     * @param isToggle
     * The IsToggle
     */
    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    /**
     *
     * @return
     * The contestEnable
     */
    public Boolean getContestEnable() {
        return contestEnable;
    }

    /**
     *
     * @param contestEnable
     * The ContestEnable
     */
    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    /**
     *
     * @return
     * The addEnable
     */
    public Boolean getAddEnable() {
        return addEnable;
    }

    /**
     *
     * @param addEnable
     * The AddEnable
     */
    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    /**
     *
     * @return
     * The spinAndWinEnable
     */
    public Boolean getSpinAndWinEnable() {
        return spinAndWinEnable;
    }

    /**
     *
     * @param spinAndWinEnable
     * The SpinAndWinEnable
     */
    public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
        this.spinAndWinEnable = spinAndWinEnable;
    }

    /**
     *
     * @return
     * The imagesPath
     */
    public String getImagesPath() {
        return imagesPath;
    }

    /**
     *
     * @param imagesPath
     * The ImagesPath
     */
    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    /**
     *
     * @return
     * The responseCollection
     */
    public List<ProductSubCategory> getResponseCollection() {
        // Returns the stored list itself, so changes made through it alter this response.
        return responseCollection;
    }

    /**
     *
     * @param responseCollection
     * The ResponseCollection
     */
    public void setResponseCollection(List<ProductSubCategory> responseCollection) {
        this.responseCollection = responseCollection;
    }

}
