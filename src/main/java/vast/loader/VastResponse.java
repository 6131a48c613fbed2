/*
 * Holds a response object that Gson fills from JSON, with the ad markup text and the skip settings
 * each read from a short key.
 */
package vast.loader;

import vast.model.SkipInfo;
import com.google.gson.annotations.SerializedName;

public class VastResponse {

    @SerializedName("adm")
    String adMarkup;
    @SerializedName("p_c")
    SkipInfo skipInfo;

    @Override
    public String toString() {
        return "VastResponse{" +
                "adm='" + adMarkup + '\'' +
                ", videoSkipInfo=" + skipInfo +
                '}';
    }
}
