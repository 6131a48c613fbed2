/*
 * Adds two Gson-bound payloads to ApiResponse: the "ResponseCollection" array parses into
 * VoucherProduct items and the "Response" object into a single VoucherProductRaw. Each stays null
 * when its key is absent, and the list field also starts null.
 */
package dorteVel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class ProductListResponse extends ApiResponse {

    @SerializedName("ResponseCollection")
    @Expose
    private List<VoucherProduct> responseCollection = null;
    @SerializedName("Response")
    @Expose
    private VoucherProductRaw response;


    public VoucherProductRaw getResponse() {
        return response;
    }

    public void setResponse(VoucherProductRaw response) {
        this.response = response;
    }

    public List<VoucherProduct> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<VoucherProduct> responseCollection) {
        this.responseCollection = responseCollection;
    }
}
