/*
 * Gson model of the recent-recharge reply: an app version string, a status code and the list of
 * RechargeItem entries under the Response key.
 */
package recharge.Response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Stays null when the reply has no Response key. RecentRechargeAdapter calls size on the list
     * it is given, so check for null before passing this to it.
     */
    @SerializedName("Response")
    @Expose
    private List<RechargeItem> response = null;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public List<RechargeItem> getResponse() {
        return response;
    }

    public void setResponse(List<RechargeItem> response) {
        this.response = response;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
