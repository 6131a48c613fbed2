/*
 * Gson response for the network-details call. It carries the shared ApiResponse fields plus the
 * member list under "ResponseCollection".
 */
package mainActivity.myNetwork.d.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

import java.util.List;

public class NetworkResponse extends ApiResponse{

    /**
     * Stays null when the JSON has no "ResponseCollection" key, because Gson leaves an unmatched
     * field at its initializer.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<ResponseMember> responseCollection = null;

    public List<ResponseMember> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<ResponseMember> responseCollection) {
        this.responseCollection = responseCollection;
    }
}
