/*
 * Top-level object that Gson decodes a category reply into: a status code and message, app flags,
 * a Response whose Group stays a raw Object, and a list of ResponseCollection items.
 * @SerializedName binds each JSON key to a field. @Expose only matters when the Gson instance is
 * built with excludeFieldsWithoutExposeAnnotation.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    /**
     * Boolean wrappers rather than primitives, so a missing key stays null, and unboxing that null
     * in an if throws NullPointerException.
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
     * This is the Response in this package, whose group is an untyped Object.
     */
    @Expose
    @SerializedName("Response")
    private Response response;
    /**
     * Nothing is imported for this name, so it resolves to fenriTia.response.ResponseCollection,
     * not the class of that name in SearchAllTypeCuponResponse.
     */
    @Expose
    @SerializedName("ResponseCollection")
    private List<ResponseCollection> responseCollection;
    @Expose
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * A JSON 200 becomes Integer 200, a fractional value such as 1.5 makes Gson throw
     * JsonSyntaxException, and an absent key leaves null.
     */
    @Expose
    @SerializedName("ResponseStatus")
    private Integer responseStatus;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON shape: an array arrives as
     * ArrayList, an object as LinkedTreeMap and a number as Double.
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
