/*
 * Wraps a daily-step reply bound by Gson: a Status code, message and feature keys, a
 * NextPointsInsec string, a single DailyStep under Response and an untyped ResponseCollection
 * list. Every field stays null when its key is absent, including the nested DailyStep.
 */
package mainActivity.dailystep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepResponse {

    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Response")
    @Expose
    private DailyStep response;
    @SerializedName("MsgKey")
    @Expose
    private String msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private String featureKey;
    /**
     * Kept as a String; Gson also accepts a JSON number here and stores its text, so callers must
     * parse it before any arithmetic.
     */
    @SerializedName("NextPointsInsec")
    @Expose
    private String nextPointsInsec;
    /**
     * Elements are typed Object, so Gson fills them with its generic forms: maps for objects,
     * lists, strings, booleans and Double for numbers. The list stays null when the key is absent.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;

    public String getFeatureKey() {
        return featureKey;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public String getNextPointsInsec() {
        return nextPointsInsec;
    }

    public DailyStep getResponse() {
        return response;
    }

    public List<Object> getResponseCollection() {
        return responseCollection;
    }

    public Integer getStatus() {
        return status;
    }

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public void setNextPointsInsec(String nextPointsInsec) {
        this.nextPointsInsec = nextPointsInsec;
    }

    public void setResponse(DailyStep response) {
        this.response = response;
    }

    public void setResponseCollection(List<Object> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
