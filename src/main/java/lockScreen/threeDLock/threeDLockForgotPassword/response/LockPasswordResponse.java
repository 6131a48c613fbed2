/*
 * Gson fills this from the server's JSON answer, and the rest of the app reads it through the
 * getters; every field also has a setter. The JSON keys come from the SerializedName values, so
 * renaming a Java field leaves the wire format unchanged, but editing a key string changes it. The
 * status, message and collection fields carry the outcome of the call, and the remaining fields
 * carry extra flags and values from the same answer.
 */
package lockScreen.threeDLock.threeDLockForgotPassword.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the answer to the lock password e-mail request. Every field is a boxed type or a
 * reference, so any key missing from the JSON stays null.
 */
public class LockPasswordResponse {

    /**
     * List<Object> makes Gson parse each element into its generic types, so a JSON object becomes
     * a map rather than a typed class.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;
    /**
     * Boxed, so an absent ResponseStatus stays null and callers must check for null before
     * comparing it with a number.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("MsgKey")
    @Expose
    private String msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private String featureKey;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds, such as
     * a map, a list or a string.
     */
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    /**
     * The string is kept exactly as sent; nothing here validates or trims it.
     */
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;

    @SerializedName("ImagesPath")
    @Expose
    private String imagesPath;

    /**
     * Boolean rather than boolean, so a missing key stays null instead of becoming false.
     */
    @SerializedName("AddEnable")
    @Expose
    private Boolean addEnable;


    /**
     * The Java name is isToggle and its getter is getIsToggle; only the annotation ties it to the
     * JSON key IsToggle.
     */
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;

    @SerializedName("ContestEnable")
    @Expose
    private Boolean contestEnable;

    @SerializedName("SpinAndWinEnable")
    @Expose
    private Boolean spinAndWinEnable;

    /**
     * May be null when AddEnable is absent, so unboxing without a check can throw.
     */
    public Boolean getAddEnable() {
        return addEnable;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Boolean getContestEnable() {
        return contestEnable;
    }

    public String getFeatureKey() {
        return featureKey;
    }


    public Boolean getSpinAndWinEnable() {
        return spinAndWinEnable;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    /**
     * Returns null, not false, when IsToggle was missing from the JSON.
     */
    public Boolean getIsToggle() {
        return isToggle;
    }

    public String getMsgKey() {
        return msgKey;
    }

    /**
     * Starts as null and stays null unless the JSON carries ResponseCollection or the setter is
     * called.
     */
    public List<Object> getResponseCollection() {
        return responseCollection;
    }

    /**
     * @param responseCollection The ResponseCollection
     */
    public void setResponseCollection(List<Object> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * @return The responseStatus
     */
    public Integer getResponseStatus() {
        return responseStatus;
    }

    /**
     * @param responseStatus The ResponseStatus
     */
    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * @return The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param responseMessage The ResponseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Kept as a plain Object because the shape of ResponseSubCollection is not fixed here.
     */
    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    /**
     * @param responseSubCollection The ResponseSubCollection
     */
    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
        this.spinAndWinEnable = spinAndWinEnable;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }


}
