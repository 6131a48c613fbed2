/*
 * Envelope for a list of recharge plans: the status code, message, app version and the "Response"
 * array of PlanDetail, which keeps the array's order. It extends ApiResponse, so Gson binds that
 * class's fields together with these.
 */
package recharge.Response.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import utils.api.ApiResponse;

import java.util.List;

public class PlanListResponse extends ApiResponse
{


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
     * Null when the reply omits "Response" or sends null; an empty array gives an empty list, so
     * callers should test for null before iterating.
     */
    @SerializedName("Response")
    @Expose
    private List<PlanDetail> response = null;

    public String getAppVersion() {
        return appVersion;
    }

    public List<PlanDetail> getResponse() {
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

    public void setResponse(List<PlanDetail> response) {
        this.response = response;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
