/*
 * Holds a contest redeem reply parsed by Gson, each field filled from the JSON key named in its
 * SerializedName annotation. The nested Response object carries the per-user values, and the rest
 * are flags, a status, a message and untyped extras. All fields are wrapper or reference types, so
 * any key missing from the JSON leaves null, and the getters and setters pass values through
 * without checks.
 */
package luckyDraw.response.reedmeContestResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestRedeemResponse {

    /**
     * Expose only takes effect when the Gson instance excludes unannotated fields; since every
     * field here carries it, all of them are mapped either way.
     */
    @SerializedName("AddEnable")
    @Expose
    private Boolean addEnable;
    /**
     * Typed as Object, so Gson keeps any JSON shape: a string stays a String, a number becomes a
     * Double and an object becomes a map.
     */
    @SerializedName("AppVersion")
    @Expose
    private Object appVersion;
    @SerializedName("ContestEnable")
    @Expose
    private Boolean contestEnable;
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * The explicit null equals the default; Gson sets a list only when the key is present, and
     * nested objects inside it come back as maps.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * A missing key leaves this null, and unboxing it to compare with an int throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;

    /**
     * 
     * @return
     *     The addEnable
     */
    public Boolean getAddEnable() {
        return addEnable;
    }

    /**
     * 
     * @param addEnable
     *     The AddEnable
     */
    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    /**
     * 
     * @return
     *     The appVersion
     */
    public Object getAppVersion() {
        return appVersion;
    }

    /**
     * 
     * @param appVersion
     *     The AppVersion
     */
    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * 
     * @return
     *     The contestEnable
     */
    public Boolean getContestEnable() {
        return contestEnable;
    }

    /**
     * 
     * @param contestEnable
     *     The ContestEnable
     */
    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    /**
     * 
     * @return
     *     The isToggle
     */
    public Boolean getIsToggle() {
        return isToggle;
    }

    /**
     * 
     * @param isToggle
     *     The IsToggle
     */
    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    /**
     * 
     * @return
     *     The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     * 
     * @param response
     *     The Response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * 
     * @return
     *     The responseCollection
     */
    public List<Object> getResponseCollection() {
        return responseCollection;
    }

    /**
     * 
     * @param responseCollection
     *     The ResponseCollection
     */
    public void setResponseCollection(List<Object> responseCollection) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getResponseCollection.
        this.responseCollection = responseCollection;
    }

    /**
     * 
     * @return
     *     The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The ResponseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * 
     * @return
     *     The responseStatus
     */
    public Integer getResponseStatus() {
        return responseStatus;
    }

    /**
     * 
     * @param responseStatus
     *     The ResponseStatus
     */
    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * 
     * @return
     *     The responseSubCollection
     */
    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    /**
     * 
     * @param responseSubCollection
     *     The ResponseSubCollection
     */
    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

}
