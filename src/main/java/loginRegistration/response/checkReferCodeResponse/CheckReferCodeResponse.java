/*
 * Models the reply to a referral-code check: Gson puts the Response key into this package's
 * Response class and ResponseCollection into a list, beside the inherited ApiResponse fields.
 */
package loginRegistration.response.checkReferCodeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class CheckReferCodeResponse extends ApiResponse {


    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Elements are untyped, so Gson builds them as strings, Doubles, Booleans, maps or lists; a
     * missing key leaves the list null.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<Object> responseCollection = null;

    public Response getResponse() {
        return response;
    }

    public List<Object> getResponseCollection() {
        return responseCollection;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setResponseCollection(List<Object> responseCollection) {
        this.responseCollection = responseCollection;
    }

}
