/*
 * Request body holding one string, which Gson writes under the key reqBody.
 */
package utils.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthRequest {
    public String getReqBody() {
        return this.reqBody;
    }

    public void setReqBody(String s) {
        this.reqBody = s;
    }

    @Expose
    @SerializedName("reqBody")
    private String reqBody;
}
