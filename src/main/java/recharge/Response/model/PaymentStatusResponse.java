/*
 * Holds the payment status reply as Gson binds it from JSON: a status code, an app version and one
 * PaymentDetail, read back through plain getters and setters.
 */
package recharge.Response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the payment status reply; unlike the history reply it carries one detail object,
 * not a list.
 */
public class PaymentStatusResponse {

    /**
     * Boxed Integer, so it is null when the key is absent; check before unboxing.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Null when the Response key is missing or JSON null, so check it before reading detail
     * fields.
     */
    @SerializedName("Response")
    @Expose
    private PaymentDetail response;

    public String getAppVersion() {
        return appVersion;
    }

    public PaymentDetail getResponse() {
        return response;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setResponse(PaymentDetail response) {
        this.response = response;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
