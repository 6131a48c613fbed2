/*
 * Request body like NotificationPageRequest with an added PageSize key. All three values are held
 * and serialized as strings, so a page size must be turned into text before it is set.
 */
package app.notifications.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationPagedRequest {
    @Expose
    @SerializedName("PageNo")
    String pageNo;
    @Expose
    @SerializedName("PageSize")
    String pageSize;
    @Expose
    @SerializedName("UserId")
    String userId;

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
