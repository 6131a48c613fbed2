package cricket.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level Gson envelope; responseList holds one ResponseList per entry in the received order.
 */
public class ScoreResponse {

    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    /**
     * Null until Gson fills it, so callers should check before iterating.
     */
    @SerializedName("ResponseList")
    @Expose
    private List<ResponseList> responseList = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * Boxed Integer so an absent status is null rather than zero.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;

    /**
     * 
     * @return
     *     The appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 
     * @param appVersion
     *     The AppVersion
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * 
     * @return
     *     The responseList
     */
    public List<ResponseList> getResponseList() {
        return responseList;
    }

    /**
     * 
     * @param responseList
     *     The ResponseList
     */
    public void setResponseList(List<ResponseList> responseList) {
        this.responseList = responseList;
    }

    /**
     * 
     * @return
     *     The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The ResponseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * 
     * @return
     *     The responseStatus
     */
    public Integer getResponseStatus() {
        return responseStatus;
    }

    /**
     * 
     * @param responseStatus
     *     The ResponseStatus
     */
    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
