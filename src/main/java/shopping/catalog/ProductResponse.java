/*
 * Wraps one product-list reply from the server as a Gson envelope. It holds status and message
 * fields, several feature flags, an ImagesPath string, and the products themselves as ProductItem
 * objects under ResponseCollection. Gson parses the Response object into PaymentDetail, a type
 * from the recharge model package. Callers read getResponseStatus and getResponseCollection after
 * parsing. Nothing here validates or defaults a field, so any key missing from the JSON leaves
 * null.
 */
package shopping.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import recharge.Response.model.PaymentDetail;

public class ProductResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Boxed, so an absent ResponseStatus yields null, and comparing it with == to an int unboxes
     * it and throws a NullPointerException.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Typed Object so that any JSON value parses. Gson yields a String for text, a Double for
     * numbers, a LinkedTreeMap for objects and an ArrayList for arrays, so check the runtime type
     * before casting.
     */
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    /**
     * Gson fills this from the Response object; if the key is absent or JSON null, the field stays
     * null.
     */
    @SerializedName("Response")
    @Expose
    private PaymentDetail response;
    /**
     * MsgKey and FeatureKey are Object here, so any JSON value is accepted, unlike
     * SubCategoryResponse, which types them String.
     */
    @SerializedName("MsgKey")
    @Expose
    private Object  msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private Object featureKey;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    /**
     * The four flags from here down are boxed Boolean, so an absent key leaves null. Testing one
     * directly in an if statement unboxes it and throws a NullPointerException, while
     * Boolean.TRUE.equals(value) treats null as false.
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
    /**
     * Stored exactly as sent; nothing in this class joins it with the ProductItem or ProductImage
     * URLs.
     */
    @SerializedName("ImagesPath")
    @Expose
    private String imagesPath;
    /**
     * Null, not an empty list, when ResponseCollection is missing, so check for null before
     * iterating the products.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<ProductItem> responseCollection = null;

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
    public PaymentDetail getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The Response
     */
    public void setResponse(PaymentDetail response) {
        this.response = response;
    }

    /**
     *
     * @return
     * The msgKey
     */
    public Object getMsgKey() {
        return msgKey;
    }

    /**
     *
     * @param msgKey
     * The MsgKey
     */
    public void setMsgKey(Object msgKey) {
        this.msgKey = msgKey;
    }

    /**
     *
     * @return
     * The featureKey
     */
    public Object getFeatureKey() {
        return featureKey;
    }

    /**
     *
     * @param featureKey
     * The FeatureKey
     */
    public void setFeatureKey(Object featureKey) {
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
     * @return
     * The  imagesPath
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
    public List<ProductItem> getResponseCollection() {
        return responseCollection;
    }

    /**
     *
     * @param responseCollection
     * The ResponseCollection
     */
    public void setResponseCollection(List<ProductItem> responseCollection) {
        // Stores the caller's list reference without copying it, so later changes to that list are
        // seen through this response.
        this.responseCollection = responseCollection;
    }

}
