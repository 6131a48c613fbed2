/*
 * Reply body of the notification page request: a single summary under Response and the page's
 * records under ResponseCollection, on top of whatever ApiResponse adds.
 */
package app.notifications.model.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

public class NotificationListResponse extends ApiResponse {

    @SerializedName("Response")
    @Expose
    private NotificationSummary response;
    @SerializedName("ResponseCollection")
    @Expose
    private List<NotificationRecord> responseCollection = null;

    public NotificationSummary getResponse() {
        return response;
    }

    public List<NotificationRecord> getResponseCollection() {
        return responseCollection;
    }

    public void setResponse(NotificationSummary response) {
        this.response = response;
    }

    public void setResponseCollection(List<NotificationRecord> responseCollection) {
        this.responseCollection = responseCollection;
    }

}
