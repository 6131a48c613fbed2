/*
 * Top-level object that Gson decodes a coupon search reply into, with the same status, message and
 * flag keys as CategoryResponse. Its Response key maps to the Object-typed Response of this
 * package. Its ResponseCollection key maps to a list declared over BaseResponseModel, the
 * supertype of ResponseCollection.
 */
package fenriTia.response.SearchAllTypeCuponResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import fenriTia.response.catSubcatCouponsResponse.BaseResponseModel;

public class SearchAllTypeCuponRespnse {

    /**
     * Boolean wrapper, so a missing AddEnable key leaves null, and
     * Boolean.TRUE.equals(getAddEnable()) avoids the NullPointerException that unboxing would
     * throw.
     */
    @Expose
    @SerializedName("AddEnable")
    private Boolean addEnable;
    @Expose
    @SerializedName("AppVersion")
    private String appVersion;
    @Expose
    @SerializedName("ContestEnable")
    private Boolean contestEnable;
    @Expose
    @SerializedName("IsToggle")
    private Boolean isToggle;
    /**
     * Response here is the Object-typed class in this package, not
     * fenriTia.response.Response.
     */
    @Expose
    @SerializedName("Response")
    private Response response;
    /**
     * Without a registered adapter, Gson builds each element from the declared type
     * BaseResponseModel, so the elements are not ResponseCollection instances. The null
     * initializer stays when the key is absent.
     */
    @Expose
    @SerializedName("ResponseCollection")
    private List<BaseResponseModel> responseCollection = null;
    @Expose
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * ResponseStatus 200 decodes to Integer 200. Compare it with equals, or unbox after a null
     * check, because == on Integer values above 127 compares references.
     */
    @Expose
    @SerializedName("ResponseStatus")
    private Integer responseStatus;
    /**
     * Left untyped, so its runtime class follows the JSON shape: ArrayList for an array,
     * LinkedTreeMap for an object.
     */
    @Expose
    @SerializedName("ResponseSubCollection")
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

    public List<BaseResponseModel> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<BaseResponseModel> responseCollection) {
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
