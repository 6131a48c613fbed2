/*
 * Request body with a single field, accessed through a getter and setter and serialized by Gson.
 */
package dorteVel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the PAN card check: only the user id, sent under the key "UserId".
 */
public class PanCardRequest {
    /**
     * The field name starts with a capital letter, but the JSON key comes from the annotation.
     */
    @SerializedName("UserId")
    @Expose
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
