/*
 * Gson model of a reply that carries boolean flags (CanPayTm, IsBankSetup, IsPanReq, Status),
 * integer codes (MSG1, PanCardStatus, ResponseStatus), a message, an app version and an untyped
 * Result. Unlike BankDetailResponse, it does not extend ApiResponse. Every field has a getter, a
 * setter and a with method that sets the field and returns this, so values can be chained when
 * building one in code.
 */
package withdrawBalance.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmAvailResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Each flag is a boxed Boolean that is null when its key is missing, so test it with
     * Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("CanPayTm")
    @Expose
    private Boolean canPayTm;
    @SerializedName("IsBankSetup")
    @Expose
    private Boolean isBankSetup;
    @SerializedName("IsPanReq")
    @Expose
    private Boolean isPanReq;
    /**
     * The MSG1 key holds a number here and is read as an Integer, so a non-numeric JSON value
     * would make Gson fail to parse the whole reply.
     */
    @SerializedName("MSG1")
    @Expose
    private Integer mSG1;
    @SerializedName("PanCardStatus")
    @Expose
    private Integer panCardStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Declared as Object, so Gson fills it with its generic types: a map for a JSON object, a list
     * for an array and a Double for a number.
     */
    @SerializedName("Result")
    @Expose
    private Object result;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Example: new PaytmAvailResponse().withAppVersion(v).withCanPayTm(true) sets both fields on
     * one object and returns that same object.
     */
    public PaytmAvailResponse withAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public Boolean getCanPayTm() {
        return canPayTm;
    }

    public void setCanPayTm(Boolean canPayTm) {
        this.canPayTm = canPayTm;
    }

    public PaytmAvailResponse withCanPayTm(Boolean canPayTm) {
        this.canPayTm = canPayTm;
        return this;
    }

    /**
     * The getter is named getIsBankSetup, not isBankSetup. Gson reads fields directly, so the name
     * does not affect parsing.
     */
    public Boolean getIsBankSetup() {
        return isBankSetup;
    }

    public void setIsBankSetup(Boolean isBankSetup) {
        this.isBankSetup = isBankSetup;
    }

    public PaytmAvailResponse withIsBankSetup(Boolean isBankSetup) {
        this.isBankSetup = isBankSetup;
        return this;
    }

    public Boolean getIsPanReq() {
        return isPanReq;
    }

    public void setIsPanReq(Boolean isPanReq) {
        this.isPanReq = isPanReq;
    }

    public PaytmAvailResponse withIsPanReq(Boolean isPanReq) {
        this.isPanReq = isPanReq;
        return this;
    }

    public Integer getMSG1() {
        return mSG1;
    }

    public void setMSG1(Integer mSG1) {
        this.mSG1 = mSG1;
    }

    public PaytmAvailResponse withMSG1(Integer mSG1) {
        this.mSG1 = mSG1;
        return this;
    }

    public Integer getPanCardStatus() {
        return panCardStatus;
    }

    public void setPanCardStatus(Integer panCardStatus) {
        this.panCardStatus = panCardStatus;
    }

    public PaytmAvailResponse withPanCardStatus(Integer panCardStatus) {
        this.panCardStatus = panCardStatus;
        return this;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public PaytmAvailResponse withResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
        return this;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public PaytmAvailResponse withResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
        return this;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public PaytmAvailResponse withResult(Object result) {
        this.result = result;
        return this;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public PaytmAvailResponse withStatus(Boolean status) {
        this.status = status;
        return this;
    }

}
