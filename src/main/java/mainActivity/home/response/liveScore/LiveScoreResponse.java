/*
 * Gson model of the live score answer. It adds only the match list to ApiResponse, and Gson leaves
 * that list null when the key is missing.
 */
package mainActivity.home.response.liveScore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mainActivity.home.response.livescore.ResponseList;
import utils.api.ApiResponse;

/**
 * The live score feed: the current matches under "ResponseCollection".
 */
public class LiveScoreResponse extends ApiResponse {

    @SerializedName("ResponseCollection")
    @Expose
    private List<ResponseList> responseCollection;

    public List<ResponseList> getResponseCollection() {
        return responseCollection;
    }
}
