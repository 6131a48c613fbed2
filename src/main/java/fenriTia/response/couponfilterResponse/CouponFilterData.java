/*
 * Holds the parsed JSON reply for coupon filtering. It has the same top-level keys as the category
 * reply but binds the Response and ResponseCollection classes from its own package, so the nested
 * single object and list carry coupon keys. Gson sets the fields by reflection, and the getters
 * and setters only read or replace them. Keys absent from the JSON leave their fields null.
 */
package fenriTia.response.couponfilterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponFilterData {

    /**
     * These Boolean wrappers stay null when their key is absent, so unboxing one without a check
     * throws NullPointerException.
     */
    @SerializedName("AddEnable")
    @Expose
    private Boolean addEnable;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("ContestEnable")
    @Expose
    private Boolean contestEnable;
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;
    /**
     * Typed to the Response in this package, so the compiler rejects passing a category Response
     * to setResponse.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Each element is built from one JSON object in the array, and the list is null, not empty,
     * when the key is missing.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<ResponseCollection> responseCollection = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * Integer rather than int, so a missing status reads as null, and comparing it with an int
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;

    public Boolean getAddEnable() {
        return addEnable;
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<ResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

}
