/*
 * Write-only request body serialized by Gson. Five setters fill fields that go out under the keys
 * OfferType, Categories, Stores, currentPage and recordsPerPage.
 */
package coupons.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body for one page of filtered coupons; offer types, categories and stores are each a
 * comma-separated list as the filter screen returns them.
 */
public class FilterRequest {

    @Expose
    @SerializedName("OfferType")
    private String offerType;

    @Expose
    @SerializedName("Categories")
    private String categories;

    @Expose
    @SerializedName("Stores")
    private String stores;

    /**
     * The paging values are primitive ints, so an unset one is serialized as 0. An unset string
     * field stays null, and Gson by default omits it.
     */
    @Expose
    @SerializedName("currentPage")
    private int currentPage;

    @Expose
    @SerializedName("recordsPerPage")
    private int recordsPerPage;

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setStores(String stores) {
        this.stores = stores;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordsPerPage(int recordsPerPage) {
        this.recordsPerPage = recordsPerPage;
    }
}
