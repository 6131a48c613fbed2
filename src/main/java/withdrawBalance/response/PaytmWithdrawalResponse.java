/*
 * Gson model of a withdrawal reply. It holds top-level flags (AddEnable, ContestEnable, IsToggle,
 * SpinAndWinEnable), several string keys and paths, a status code and message, and a nested
 * Response with two message lines and a transfer status. The top level has only getters and
 * setters, while Response also offers chaining with methods.
 */
package withdrawBalance.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaytmWithdrawalResponse {

    @SerializedName("AddEnable")
    @Expose
    private Boolean addEnable;
    /**
     * AppVersion is an untyped Object here, unlike the String used for the same key in the other
     * reply models, so Gson may return a string, a number or a map depending on the JSON.
     */
    @SerializedName("AppVersion")
    @Expose
    private Object appVersion;
    @SerializedName("ContestEnable")
    @Expose
    private Boolean contestEnable;
    @SerializedName("FeatureKey")
    @Expose
    private String featureKey;
    @SerializedName("ImagesPath")
    @Expose
    private String imagesPath;
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;
    @SerializedName("MsgKey")
    @Expose
    private String msgKey;
    /**
     * Null when the reply has no Response key, so check it before calling getMsg1 or getMsg2.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * Boxed Integer that is null if absent, so compare it with equals or check for null before
     * unboxing.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Untyped, so Gson builds a map, list, number, string or boolean from whatever JSON it finds.
     */
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    @SerializedName("SpinAndWinEnable")
    @Expose
    private Boolean spinAndWinEnable;

    public Boolean getAddEnable() {
        return addEnable;
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public Object getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public String getFeatureKey() {
        return featureKey;
    }

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<Object> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<Object> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

    public Boolean getSpinAndWinEnable() {
        return spinAndWinEnable;
    }

    public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
        this.spinAndWinEnable = spinAndWinEnable;
    }

    /**
     * Non-static inner class, so code that creates one needs an enclosing instance, as in
     * outer.new Response(). Its setters and with methods act on the same fields.
     */
    public class Response {

        @SerializedName("Msg1")
        @Expose
        private String msg1;
        @SerializedName("Msg2")
        @Expose
        private String msg2;
        /**
         * TransferStatus is kept as a string, not a number or flag, so callers compare it as text.
         */
        @SerializedName("TransferStatus")
        @Expose
        private String transferStatus;

        public String getMsg1() {
            return msg1;
        }

        public void setMsg1(String msg1) {
            this.msg1 = msg1;
        }

        /**
         * Sets msg1 and returns this Response, so r.withMsg1(a).withMsg2(b), for example, fills
         * both lines in one expression.
         */
        public Response withMsg1(String msg1) {
            this.msg1 = msg1;
            return this;
        }

        public String getMsg2() {
            return msg2;
        }

        public void setMsg2(String msg2) {
            this.msg2 = msg2;
        }

        public Response withMsg2(String msg2) {
            this.msg2 = msg2;
            return this;
        }

        public String getTransferStatus() {
            return transferStatus;
        }

        public void setTransferStatus(String transferStatus) {
            this.transferStatus = transferStatus;
        }

        public Response withTransferStatus(String transferStatus) {
            this.transferStatus = transferStatus;
            return this;
        }

    }

}
