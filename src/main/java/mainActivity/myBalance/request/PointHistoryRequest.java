/*
 * Gson body with two string fields. A field left unset stays null and is left out of the JSON
 * unless the Gson instance is set to serialise nulls.
 */
package mainActivity.myBalance.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the balance call; both fields are sent as strings under the capitalised JSON
 * keys shown.
 */
public class PointHistoryRequest {


    @SerializedName("UserId")
    @Expose
    String userId;
    /**
     * The page number is kept as a string, so callers format it themselves, for example "1".
     */
    @SerializedName("PageNo")
    @Expose
    String pageNo;

    public String getPageNo() {
        return pageNo;
    }

    public String getUserid() {
        return userId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }


}
