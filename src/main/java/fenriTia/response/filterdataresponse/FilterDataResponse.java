/*
 * Maps the outer JSON envelope of a filter-data reply through Gson. It holds three Boolean flags,
 * a Response from this package, a list of BaseResponseModel elements, status, message and version
 * values, and an untyped sub-collection, with pass-through getters and setters only.
 */
package fenriTia.response.filterdataresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import fenriTia.response.catSubcatCouponsResponse.BaseResponseModel;

public class FilterDataResponse {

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
     * Response here resolves to this package's class, whose keys differ from the coupon package's
     * Response (ValidityDate versus Validity_Date, for example), so imports must pick the right
     * one.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Gson takes BaseResponseModel as the element type from the field's generic signature. An
     * absent key keeps the list null.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<BaseResponseModel> responseCollection = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Untyped, so a JSON array arrives as a List, an object as a Map and a number as a Double.
     */
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;

    public Boolean getAddEnable() {
        return addEnable;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public Response getResponse() {
        return response;
    }

    public List<BaseResponseModel> getResponseCollection() {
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

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setResponseCollection(List<BaseResponseModel> responseCollection) {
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

}
