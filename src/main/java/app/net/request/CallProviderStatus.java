/*
 * Gson model for the status of a call provider, tied to three JSON keys.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallProviderStatus {

    /**
     * Id and Status are Strings here, while CallProviderDetails maps the same keys to Integer, so
     * the two types do not read each other's JSON the same way.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("CallProviderNo")
    @Expose
    private String callProviderNo;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getCallProviderNo() {
        return callProviderNo;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setCallProviderNo(String callProviderNo) {
        this.callProviderNo = callProviderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
