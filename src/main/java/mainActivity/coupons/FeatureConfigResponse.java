/*
 * Gson model for the announcement/feature reply: a status integer plus a nested Response of six
 * boolean section switches, the announcement body and the coupon list. The nested class has only
 * getters, so its values come only from parsed JSON, and keys missing from the JSON leave Java
 * defaults.
 */
package mainActivity.coupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

/**
 * Announcement/feature config: which main sections are on, the announcement body and the coupons
 * of the dashboard card. ResponseStatus 0 means the call failed.
 */
public class FeatureConfigResponse extends ApiResponse {
    /**
     * A missing key leaves 0, which reads the same as a failed call.
     */
    @SerializedName("ResponseStatus")
    @Expose
    private int responseStatus;
    /**
     * Null when the reply has no "Response" object, so callers should check before reading the
     * flags.
     */
    @SerializedName("Response")
    @Expose
    private Response response;

    public int getResponseStatus() {
        return responseStatus;
    }

    public Response getResponse() {
        return response;
    }

    public static class Response {
        /**
         * A flag missing from the JSON stays false, so that section counts as switched off.
         */
        @SerializedName("IsHomeEnable")
        @Expose
        private boolean isHomeEnable;
        @SerializedName("IsNetworkEnable")
        @Expose
        private boolean isNetworkEnable;
        @SerializedName("IsDealEnable")
        @Expose
        private boolean isDealEnable;
        /**
         * The JSON key is spelled IsSetingEnable; the annotation must keep that spelling, or the
         * flag will always read false.
         */
        @SerializedName("IsSetingEnable")
        @Expose
        private boolean isSetingEnable;
        @SerializedName("IsPromoEnable")
        @Expose
        private boolean isPromoEnable;
        @SerializedName("IsNativeEnable")
        @Expose
        private boolean isNativeEnable;
        @SerializedName("Body")
        @Expose
        private String body;
        /**
         * The key is "Coupans"; the list is null, not empty, when the reply has none.
         */
        @SerializedName("Coupans")
        @Expose
        private List<Coupon> coupans;

        public boolean getIsHomeEnable() {
            return isHomeEnable;
        }

        public boolean getIsNetworkEnable() {
            return isNetworkEnable;
        }

        public boolean getIsDealEnable() {
            return isDealEnable;
        }

        public boolean getIsSetingEnable() {
            return isSetingEnable;
        }

        public boolean getIsPromoEnable() {
            return isPromoEnable;
        }

        public boolean getIsNativeEnable() {
            return isNativeEnable;
        }

        public String getBody() {
            return body;
        }

        public List<Coupon> getCoupans() {
            return coupans;
        }
    }
}
