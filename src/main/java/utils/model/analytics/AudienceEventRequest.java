/*
 * Gson body that pairs a user id with a map of named audience values, serialized under the keys
 * UserId and Values.
 */
package utils.model.analytics;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The audience values kept for one user (game, category, recharge ... names).
 */
public class AudienceEventRequest {
    @SerializedName("UserId")
    private String userId;
    /**
     * A null map is left out of the JSON under Gson's default of skipping null fields.
     */
    @SerializedName("Values")
    private Map<String, String> values;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }
}
