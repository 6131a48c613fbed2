/*
 * Holds the parsed form of a JSON reply whose top-level keys are set by the SerializedName
 * annotations. It nests a single Response object and a list of ResponseCollection entries, and
 * each of those entries carries its own SubCategory list. Gson fills the fields by reflection and
 * callers read them back through the getters, while the setters only overwrite a field and make no
 * checks. A key missing from the JSON leaves its field null, so every getter here can return null.
 */
package fenriTia.response.categoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponseWithSubCategory {

    /**
     * A Boolean wrapper rather than boolean, so an absent or JSON null key stays null, and reading
     * it as a primitive throws NullPointerException unless it is checked first.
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
     * Other packages have a class with the same simple name; this field binds to the Response in
     * this package, whose keys are the Cat_ ones.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Stays null, not empty, when the key is missing, so callers iterate only after a null check.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<ResponseCollection> responseCollection = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Declared as Object, so Gson accepts any JSON shape here and yields a map, list, String,
     * Double, Boolean or null, depending on the value sent.
     */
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
