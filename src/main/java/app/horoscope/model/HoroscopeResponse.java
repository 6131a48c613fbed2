/*
 * Gson envelope returned by the horoscope call, holding a status code, a message, an app version
 * string, a single Horoscope under "Response" and a loosely typed "ResponseCollection".
 * HoroscopeCallback hands the whole envelope to observers, who read the prediction through
 * getResponse. Absent keys leave their fields null.
 */
package app.horoscope.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoroscopeResponse {

    /**
     * Boxed Integer, so a missing status reads as null rather than 0.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("Response")
    @Expose
    private Horoscope response;
    /**
     * Declared as Object, so Gson maps whatever JSON arrives into its generic forms: lists for
     * arrays, LinkedTreeMap for objects, Double for numbers, and String or Boolean for the rest.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private Object responseCollection;

    public HoroscopeResponse() {
    }

    /**
     *
     * @return
     * The appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     *
     * @return
     * The response
     */
    public Horoscope getResponse() {
        return response;
    }

    /**
     *
     * @return
     * The responseCollection
     */
    public Object getResponseCollection() {
        return responseCollection;
    }

    /**
     *
     * @return
     * The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     *
     * @return
     * The responseStatus
     */
    public Integer getResponseStatus() {
        return responseStatus;
    }

    /**
     *
     * @param appVersion
     * The AppVersion
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     *
     * @param response
     * The Response
     */
    public void setResponse(Horoscope response) {
        this.response = response;
    }

    /**
     *
     * @param responseCollection
     * The ResponseCollection
     */
    public void setResponseCollection(Object responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     *
     * @param responseMessage
     * The ResponseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     *
     * @param responseStatus
     * The ResponseStatus
     */
    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

}
