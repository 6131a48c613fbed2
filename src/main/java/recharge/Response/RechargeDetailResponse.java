/*
 * Gson model for a reply that lists recharge transactions: an app version, a status code, a
 * free-form message and a Response object holding the list. Each transaction keeps every value,
 * including amount and balance, as the string received. The nested classes are inner, not static,
 * so each instance belongs to an enclosing RechargeDetailResponse object.
 */
package recharge.Response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeDetailResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("Response")
    @Expose
    private ResponseData response;
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public ResponseData getResponse() {
        return response;
    }

    public void setResponse(ResponseData response) {
        this.response = response;
    }

    public Object getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(Object responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }


    /**
     * Wrapper under the Response key; its data list holds the transactions.
     */
    public class ResponseData {
        @SerializedName("data")
        @Expose
        public List<RechargeTransaction> data = null;

        public List<RechargeTransaction> getData() {
            return data;
        }

        public void setData(List<RechargeTransaction> data) {
            this.data = data;
        }

    }


    /**
     * One transaction row; each field maps to the exact JSON key in its SerializedName, including
     * mixed forms such as TransId and error_code.
     */
    public class RechargeTransaction {

        /**
         * The balance is kept as text, so parse it before doing arithmetic.
         */
        @SerializedName("bal")
        @Expose
        private String bal;
        @SerializedName("TransId")
        @Expose
        private String transId;
        /**
         * The amount is text here, unlike RechargeSummary, where it is an Integer.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("resText")
        @Expose
        private String resText;
        @SerializedName("orderId")
        @Expose
        private String orderId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("reqTime")
        @Expose
        private String reqTime;
        /**
         * Maps the snake-case key error_code to errorCode.
         */
        @SerializedName("error_code")
        @Expose
        private String errorCode;
        @SerializedName("service")
        @Expose
        private String service;


        public String getBal() {
            return bal;
        }

        public void setBal(String bal) {
            this.bal = bal;
        }

        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getResText() {
            return resText;
        }

        public void setResText(String resText) {
            this.resText = resText;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReqTime() {
            return reqTime;
        }

        public void setReqTime(String reqTime) {
            this.reqTime = reqTime;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

    }

}
