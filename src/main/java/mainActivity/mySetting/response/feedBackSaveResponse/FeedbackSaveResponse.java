/*
 * Gson model of the reply to saving feedback. It uses the same envelope of status, message, app
 * version and feature flags as the feedback-options reply, with a Response from its own package
 * that holds a response type and message, and an untyped collection list. Fields take their JSON
 * keys from @SerializedName and carry @Expose, so they are kept by a Gson that requires that
 * annotation.
 */
package mainActivity.mySetting.response.feedBackSaveResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackSaveResponse {

    /**
     * Typed Object, so it holds whatever generic structure Gson builds, and callers must check its
     * type before casting.
     */
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;

    /**
     * This resolves to the Response class in this package; code that also uses
     * feedBackResponse.Response has to qualify one of the two names.
     */
    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * Integer rather than int, so a missing status is null and comparing it to an int throws.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;

    /**
     * The top-level message is a String, whereas the nested Response message is typed Object.
     */
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;

    /**
     * Each Boolean flag is null when its key is absent, so a bare if on it would throw.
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
     * Elements become generic Gson structures such as maps, lists, Double or String; the list is
     * null when the key is missing.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;

    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public Boolean getAddEnable() {
        return addEnable;
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public Boolean getSpinAndWinEnable() {
        return spinAndWinEnable;
    }

    public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
        this.spinAndWinEnable = spinAndWinEnable;
    }

    public List<Object> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<Object> responseCollection) {
        this.responseCollection = responseCollection;
    }

}
