/*
 * Common envelope Gson reads from API bodies, holding Status, MsgKey and FeatureKey as strings.
 * ApiCallback parses Status as an integer to look it up in the response-code table, so a missing
 * or non-numeric Status sends the answer down its catch path.
 */
package utils.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    public String getFeatureKey() {
        return FeatureKey;
    }

    public void setFeatureKey(String s) {
        FeatureKey = s;
    }

    @Expose
    @SerializedName("FeatureKey")
    private String FeatureKey;

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String s) {
        msgKey = s;
    }

    @Expose
    @SerializedName("MsgKey")
    private String msgKey;

    public String getStatus() {
        return status;
    }

    public void setStatus(String s) {
        status = s;
    }

    @Expose
    @SerializedName("Status")
    private String status;

}
