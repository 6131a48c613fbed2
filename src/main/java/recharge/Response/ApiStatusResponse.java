/*
 * Gson model for a status reply that adds an app version and result, error and warning flags to
 * the shared API response. Each field is bound to its JSON key by SerializedName, and all of them
 * are boxed types, so a key missing from the JSON leaves its getter returning null rather than
 * false.
 */
package recharge.Response;

import utils.api.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiStatusResponse extends ApiResponse {


    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Boxed Boolean, so callers must check for null before unboxing.
     */
    @SerializedName("Result")
    @Expose
    private Boolean result;

    @SerializedName("IsError")
    @Expose
    private Boolean isError;

    @SerializedName("IsWarning")
    @Expose
    private Boolean isWarning;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public Boolean getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(Boolean isWarning) {
        this.isWarning = isWarning;
    }
}
