/*
 * Models a configuration reply parsed by Gson, extending ApiResponse with feature flags, an image
 * path, a nested Response object and a list of DeliveryAddress entries. Every field carries
 * Expose, so it survives Gson's Expose-only filter, and each maps to the JSON key in its
 * SerializedName. Fields are wrapper or Object types, so any key missing from the JSON leaves its
 * field null. Accessors simply read or replace the stored references.
 */
package shopping.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import utils.api.ApiResponse;

import java.util.List;

public class AppConfigResponse extends ApiResponse {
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
     * Declared as Object, unlike the String appVersion in AddressResponse, so a version sent as a
     * number or object still parses; a number arrives as Double.
     */
    @SerializedName("AppVersion")
    @Expose
    private Object appVersion;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    /**
     * Parsed from a nested JSON object into ResponseId; null when the key is absent or its value
     * is JSON null, so check it before calling getId.
     */
    @SerializedName("Response")
    @Expose
    private ResponseId response;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    /**
     * Written with its full package name because DeliveryAddress is not imported here; null when
     * ResponseCollection is missing.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<shopping.address.DeliveryAddress> responseCollection = null;

    public Boolean getAddEnable() {
        return addEnable;
    }

    public Object getAppVersion() {
        return appVersion;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public ResponseId getResponse() {
        return response;
    }

    public List<shopping.address.DeliveryAddress> getResponseCollection() {
        return responseCollection;
    }

    public Object getResponseMessage() {
        return responseMessage;
    }

    /**
     * An absent status gives null, so compare with equals or null-check before unboxing to int.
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

    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public void setResponse(ResponseId response) {
        this.response = response;
    }

    public void setResponseCollection(List<shopping.address.DeliveryAddress> responseCollection) {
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
