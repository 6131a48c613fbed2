/*
 * Gson body for the network level request, with capitalised and lower-case keys sent exactly as
 * written in the annotations. The int fields are always serialised, as 0 when never set. String
 * fields left null are omitted unless the Gson instance serialises nulls.
 */
package mainActivity.myNetwork.level.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkLevelRequest {

    /**
     * Numeric here, unlike the string userId of PointHistoryRequest.
     */
    @Expose
    @SerializedName("UserId")
    int userId;

    /**
     * Starts at 1, is reset to 1 when a new date range is applied, and never drops below 1.
     */
    @Expose
    @SerializedName("pageNo")
    int pageNo;

    /**
     * The member status to filter on; -1 is never sent, because loadNetworkDetails makes no
     * request for it.
     */
    @Expose
    @SerializedName("status")
    int status;

    /**
     * Holds only the last character of the activity's level string.
     */
    @Expose
    @SerializedName("levelNo")
    String levelNo;

    /**
     * Sent as "Search" with a capital, unlike "pageNo", "status" and "levelNo".
     */
    @SerializedName("Search")
    @Expose
    private String search;

    /**
     * Left blank until a date range is picked, so the first load sends empty strings for both
     * dates.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;

    /**
     * Paired with fromDate; both are plain strings, so the date format is whatever the caller puts
     * in.
     */
    @SerializedName("ToDate")
    @Expose
    private String toDate;

    public String getFromDate() {
        return fromDate;
    }

    public String getLevelNo() {
        return levelNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getSearch() {
        return search;
    }

    public int getStatus() {
        return status;
    }

    public String getToDate() {
        return toDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setLevelNo(String levelNo) {
        this.levelNo = levelNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
