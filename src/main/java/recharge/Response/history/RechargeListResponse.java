/*
 * Wraps a recharge history reply: the status code, the app version and the "Response" array, which
 * Gson turns into RechargeItem objects in array order.
 */
package recharge.Response.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeListResponse
{

    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Stays null when the reply has no "Response" key or sends it as null, so callers must check
     * before iterating; an empty array gives an empty list.
     */
    @SerializedName("Response")
    @Expose
    private List<RechargeItem> response = null;

    public String getAppVersion() {
        return appVersion;
    }

    public List<RechargeItem> getResponse() {
        return response;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setResponse(List<RechargeItem> response) {
        this.response = response;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
