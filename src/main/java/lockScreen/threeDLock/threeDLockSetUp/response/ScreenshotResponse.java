/*
 * Holds a server reply for Gson to map, using the capitalized JSON names in each @SerializedName.
 * The nested Response carries the screenshot and device-name strings. The outer object adds a
 * status code, a message, keys, an app version, several feature flags and an images path. Every
 * field is boxed or a reference, so any key missing from the JSON stays null rather than zero or
 * false, and callers must null-check before unboxing.
 */
package lockScreen.threeDLock.threeDLockSetUp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only getters and setters; no field is validated or derived, so each value is exactly what the
 * JSON held or what a setter last stored.
 */
public class ScreenshotResponse {
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Elements are typed as Object, so Gson fills this list with its generic maps, lists, strings,
     * numbers or booleans rather than with a model class.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * Boxed Integer: the getter returns null when the key is absent, and unboxing that to int
     * throws NullPointerException.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("MsgKey")
    @Expose
    private String msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private String featureKey;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;
    @SerializedName("ContestEnable")
    @Expose
    private Boolean contestEnable;
    @SerializedName("AddEnable")
    @Expose
    private Boolean addEnable;
    @SerializedName("SpinAndWinEnable")
    @Expose
    private Boolean spinAndWinEnable;
    @SerializedName("ImagesPath")
    @Expose
    private String imagesPath;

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

    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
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

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public String getFeatureKey() {
        return featureKey;
    }

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getIsToggle() {
        return isToggle;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public Boolean getAddEnable() {
        return addEnable;
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public Boolean getSpinAndWinEnable() {
        return spinAndWinEnable;
    }

    public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
        this.spinAndWinEnable = spinAndWinEnable;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    /**
     * Non-static inner class, so code that builds one with new needs an enclosing
     * ScreenshotResponse, as in outer.new Response().
     */
    public class Response {

        @SerializedName("Screenshot")
        @Expose
        private String screenshot;
        @SerializedName("DeviceName")
        @Expose
        private String deviceName;

        public String getScreenshot() {
            return screenshot;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

    }
}
