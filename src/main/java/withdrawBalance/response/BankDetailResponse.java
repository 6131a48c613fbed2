/*
 * Gson model of the bank-details reply. Each private field maps to a JSON key through
 * @SerializedName, and @Expose keeps it in when Gson is set to skip unannotated fields. The
 * account data arrives under "Response", with the status code and message beside it. Plain getters
 * and setters are its only methods.
 */
package withdrawBalance.response;

import app.withdraw.model.BankAccountInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class BankDetailResponse extends ApiResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("Response")
    @Expose
    private BankAccountInfo response;
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * Boxed, so it is null when the key is absent and unboxing it would throw.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;

    public String getAppVersion() {
        return appVersion;
    }
    public BankAccountInfo getResponse() {
        return response;
    }

    public List<Object> getResponseCollection() {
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
    public void setResponse(BankAccountInfo response) {
        this.response = response;
    }

    public void setResponseCollection(List<Object> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
