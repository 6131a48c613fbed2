/*
 * Gson envelope that holds the hit list and a boxed status code.
 */
package fenriTia.response.SearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the coupon text search; status 1 means the collection holds the hits.
 */
public class SearchResponse {

    /**
     * Null rather than empty when the key is missing, so it must be checked before iterating.
     */
    @Expose
    @SerializedName("ResponseCollection")
    private List<ResponseCollection> responseCollection;
    /**
     * Null when the key is absent, so unboxing to int throws.
     */
    @Expose
    @SerializedName("ResponseStatus")
    private Integer responseStatus;

    public List<ResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }
}
