/*
 * Gson model for a bank account list reply, holding one account under the Response key and a list
 * of accounts under ResponseCollection, on top of the fields inherited from ApiResponse.
 */
package rallaDex.response.BankAccountListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class BankAccountListResponse extends ApiResponse {
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("ResponseCollection")
    @Expose
    private List<ResponseCollection> responseCollection = null;

    public Response getResponse() {
        return response;
    }

    public List<ResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }


}
