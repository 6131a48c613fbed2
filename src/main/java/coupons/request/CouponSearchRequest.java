/*
 * Request body that Gson turns into JSON, each exposed field written under its serialized name.
 * Callers fill it only through setters, since it has no getters.
 */
package coupons.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body for one page of the coupons mapped to a category, sub-category or store id.
 */
public class CouponSearchRequest {

    /**
     * Sent as "MappingId" with a capital M, while the two paging keys below start in lower case.
     */
    @Expose
    @SerializedName("MappingId")
    private String mappingId;

    @Expose
    @SerializedName("OfferType")
    private String offerType;

    @Expose
    @SerializedName("currentPage")
    private int currentPage;

    @Expose
    @SerializedName("recordsPerPage")
    private int recordsPerPage;

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordsPerPage(int recordsPerPage) {
        this.recordsPerPage = recordsPerPage;
    }
}
