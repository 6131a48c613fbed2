/*
 * Gson body with one string field, sent under the JSON name "RequestTime".
 */
package utils;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the calls that send only the time of the request.
 */
public class RequestMeta {
    /**
     * The annotation fixes the JSON name, so renaming the Java field does not change the body.
     */
    @SerializedName("RequestTime")
    private String requestTime;

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }
}
