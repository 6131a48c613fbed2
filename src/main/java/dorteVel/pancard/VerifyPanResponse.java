/*
 * Gson envelope whose "Response" object parses into PancardDetails, next to a feature key, a
 * message key and an integer status. "ResponseCollection" is List<Object>, so its elements arrive
 * in Gson's generic form (maps, lists, strings, Doubles or Booleans) rather than as model objects.
 * The list starts null and stays null when the key is missing.
 */
package dorteVel.pancard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyPanResponse {

    @SerializedName("FeatureKey")
    @Expose
    private String featureKey;
    @SerializedName("MsgKey")
    @Expose
    private String msgKey;
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;
    @SerializedName("Response")
    @Expose
    private PancardDetails response;
    /**
     * Boxed, so null when "Status" is absent.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getFeatureKey() {
        return featureKey;
    }

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public List<Object> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<Object> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public PancardDetails getResponse() {
        return response;
    }

    public void setResponse(PancardDetails response) {
        this.response = response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
