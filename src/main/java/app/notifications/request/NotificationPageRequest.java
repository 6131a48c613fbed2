/*
 * Body of a notification page request; NotificationsController fills both fields with numbers
 * turned into strings, so they are sent as JSON strings.
 */
package app.notifications.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationPageRequest {
    @Expose
    @SerializedName("PageNo")
    String pageNo;
    @Expose
    @SerializedName("UserId")
    String userId;

    public String getPageNo() {
        return pageNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
