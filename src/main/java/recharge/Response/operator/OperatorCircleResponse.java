/*
 * Envelope for an operator and circle lookup: the status code, message and app version sit beside
 * a single "Response" object that Gson turns into an OperatorCircle. Because it extends
 * ApiResponse, Gson also binds any fields that class declares, since Gson walks superclass fields
 * too.
 */
package recharge.Response.operator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import utils.api.ApiResponse;

public class OperatorCircleResponse extends ApiResponse {


    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * A single object, not a list; null when the reply omits the key or sends null.
     */
    @SerializedName("Response")
    @Expose
    private OperatorCircle response;

    public String getAppVersion() {
        return appVersion;
    }

    public OperatorCircle getResponse() {
        return response;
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

    public void setResponse(OperatorCircle response) {
        this.response = response;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
