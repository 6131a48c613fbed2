/*
 * Models a JSON reply envelope whose ResponseCollection array is read into ResponseCollection
 * records, alongside a status code, a message, the app version and one Response object. Gson skips
 * keys not declared here. A reply that also carries fields such as AddEnable therefore still
 * parses, with those values dropped.
 */
package fenriTia.response.storeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Stays null when the key is absent or null in the reply, so callers must check it before
     * iterating.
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

    public String getAppVersion() {
        return appVersion;
    }

    public Response getResponse() {
        return response;
    }

    public List<ResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }
}
