/*
 * Envelope for the reply to a recharge request. Besides the status code, message and app version
 * that the other replies also carry, it holds an "Error" flag, "ErrorMsg" text and a single
 * "Response" object that Gson turns into a TransactionDetail.
 */
package recharge.Response.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import utils.api.ApiResponse;

public class RechargeResponse extends ApiResponse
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
    @SerializedName("Response")
    @Expose
    private TransactionDetail response;

    /**
     * Boxed Boolean, so three states reach the caller: true, false, or null when the key is
     * missing. Unboxing it directly into a boolean throws a NullPointerException in the null case.
     */
    @SerializedName("Error")
    @Expose
    private Boolean error;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getAppVersion() {
        return appVersion;
    }

    public Boolean getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public TransactionDetail getResponse() {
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

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResponse(TransactionDetail response) {
        this.response = response;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
