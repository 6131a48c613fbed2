/*
 * Extends ApiResponse with the ResponseCollection list of PAN entries. The list stays null when
 * the JSON has no such key, which is why the presenter checks for null before it checks the size.
 */
package pandetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class PanDetailsResponse extends ApiResponse{
    @SerializedName("ResponseCollection")
    @Expose
    private List<PanCardInfo> responseCollection = null;

    public List<PanCardInfo> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<PanCardInfo> responseCollection) {
        this.responseCollection = responseCollection;
    }
}
