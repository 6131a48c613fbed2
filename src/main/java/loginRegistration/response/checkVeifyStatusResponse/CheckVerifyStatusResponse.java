/*
 * Models the reply to a verification-status check, holding this package's Response flags and an
 * untyped ResponseCollection list beside the inherited ApiResponse fields.
 */
package loginRegistration.response.checkVeifyStatusResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class CheckVerifyStatusResponse extends ApiResponse {


    /**
     * Null when the reply has no Response key, so check it before reading the flags.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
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
