/*
 * Namespace for the static nested CouponRequestBody, which is created without an outer instance
 * and serialized by Gson.
 */
package coupons.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the coupons home screen (CouponsPresenter), under the name the API interface
 * uses.
 */
public class CouponsView {

    /**
     * JSON body for the coupon request; the serialized names must match the server's field names,
     * including the capital in "Flag".
     */
    public static class CouponRequestBody {
        @Expose
        @SerializedName("Flag")
        private String flag;

        /**
         * Both paging values are Strings, so they are serialized in quotes, for example "20"
         * records per page instead of 20.
         */
        @Expose
        @SerializedName("currentPage")
        private String currentPage;

        @Expose
        @SerializedName("recordsPerPage")
        private String recordsPerPage;

        public String getCurrentPage() {
            return currentPage;
        }

        public String getFlag() {
            return flag;
        }

        public String getRecordsPerPage() {
            return recordsPerPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setRecordsPerPage(String recordsPerPage) {
            this.recordsPerPage = recordsPerPage;
        }
    }
}
