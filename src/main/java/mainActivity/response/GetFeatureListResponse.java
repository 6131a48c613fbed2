/*
 * Gson model of the feature list answer. It holds name and state pairs under "ResponseCollection",
 * and the list is null when that key is missing.
 */
package mainActivity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

/**
 * The server's feature switches: one entry per feature name with its on/off state; the feature key
 * (in ApiResponse) tells when they changed.
 */
public class GetFeatureListResponse extends ApiResponse {
    @SerializedName("ResponseCollection")
    @Expose
    private List<Feature> responseCollection;

    public List<Feature> getResponseCollection() {
        return responseCollection;
    }

    /**
     * Static nested class, so Gson creates it directly.
     */
    public static class Feature {
        @SerializedName("FeatureName")
        @Expose
        private String featureName;
        /**
         * Primitive, so a feature sent without "IsActive" reads as off.
         */
        @SerializedName("IsActive")
        @Expose
        private boolean isActive;

        public String getFeatureName() {
            return featureName;
        }

        public boolean getIsActive() {
            return isActive;
        }
    }
}
