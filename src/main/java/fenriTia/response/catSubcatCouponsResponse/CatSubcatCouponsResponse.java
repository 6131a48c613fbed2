/*
 * Gson envelope of one call: the coupon rows, the store list, the category list and a boxed
 * status, each read back through its getter.
 */
package fenriTia.response.catSubcatCouponsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import fenriTia.response.categoryResponse.ResponseCollection;

/**
 * Envelope of a category's or store's coupons, with the stores and the categories (each with its
 * sub-categories) that the screen's two tab rows are built from.
 */
public class CatSubcatCouponsResponse {

    /**
     * Each list is null rather than empty when its key is missing.
     */
    @Expose
    @SerializedName("ResponseCollection")
    private List<BaseResponseModel> responseCollection;
    @Expose
    @SerializedName("ResponseStoreList")
    private List<StoreResponse> responseStoreList;
    /**
     * The key must keep the server's spelling exactly. Its items are
     * categoryResponse.ResponseCollection, not the filter or search classes of the same name.
     */
    @Expose
    @SerializedName("ResponseCateogryList")
    private List<ResponseCollection> responseCateogryList;
    /**
     * Null when the key is absent, so unboxing to int throws.
     */
    @Expose
    @SerializedName("ResponseStatus")
    private Integer responseStatus;

    public List<BaseResponseModel> getResponseCollection() {
        return responseCollection;
    }

    public List<StoreResponse> getResponseStoreList() {
        return responseStoreList;
    }

    public List<ResponseCollection> getResponseCateogryList() {
        return responseCateogryList;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }
}
