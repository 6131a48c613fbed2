/*
 * Maps the outer JSON envelope of a coupon reply onto plain fields through Gson. It holds one
 * Response object, a list of ResponseCollection entries, and status, message and version values,
 * all reached only through getters and setters with no logic of their own.
 */
package fenriTia.response.cuponResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CuponResonse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("Response")
    @Expose
    private Response response;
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

    /**
     * Integer rather than int, so an absent ResponseStatus reads back as null, and unboxing it
     * into an int throws NullPointerException.
     */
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
