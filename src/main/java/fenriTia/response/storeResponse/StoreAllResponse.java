/*
 * Models the top-level JSON reply that carries a list of stores, which Gson reads into this
 * envelope and its nested types. A status code, a message, the app version and three Boolean flags
 * sit beside a single Response object and a list of StoreAllResponseCollection entries. Every
 * field is a boxed or reference type, so any key missing from the reply reads back as null rather
 * than a default such as false or 0.
 */
package fenriTia.response.storeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreAllResponse {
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
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * An absent or null "ResponseCollection" key leaves this null, so callers must check it before
     * iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<StoreAllResponseCollection> responseCollection = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Typed as Object, so any JSON shape under this key is accepted without failing the parse.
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

    public List<StoreAllResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Returns a boxed Integer. Compare it with equals or intValue(), since == compares references
     * for values outside the Integer cache, and unboxing null throws.
     */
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

    public void setResponseCollection(List<StoreAllResponseCollection> responseCollection) {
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
