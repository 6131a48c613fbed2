/*
 * Namespace for the static nested SearchRequestBody, which can be created without an outer
 * instance. The outer class has no fields of its own.
 */
package coupons.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the coupon search screen (SearchPresenter), under the name the API interface
 * uses.
 */
public class CouponSearchView {

    /**
     * JSON body for text search; the names, including "Search", must match the server's fields.
     */
    public static class SearchRequestBody {
        @Expose
        @SerializedName("Search")
        private String search;

        /**
         * Kept as a String, so the page number goes out as a JSON string, for example "1" rather
         * than 1.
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

        public String getRecordsPerPage() {
            return recordsPerPage;
        }

        public String getSearch() {
            return search;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public void setRecordsPerPage(String recordsPerPage) {
            this.recordsPerPage = recordsPerPage;
        }

        public void setSearch(String search) {
            this.search = search;
        }
    }
}
