/*
 * Has the same three keys as NotificationRecord and is used for the single Response object of the
 * list reply.
 */
package app.notifications.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSummary {

    @SerializedName("Name")
    @Expose
    private Object name;
    @SerializedName("Level")
    @Expose
    private Integer level;
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;

    public String getCreatedOn() {
        return createdOn;
    }

    public Integer getLevel() {
        return level;
    }

    public Object getName() {
        return name;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setName(Object name) {
        this.name = name;
    }

}
