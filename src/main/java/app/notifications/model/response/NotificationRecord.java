/*
 * One notification as the server sends it, with its name, level and creation time.
 */
package app.notifications.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationRecord {

    @SerializedName("Name")
    @Expose
    private String name;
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

    public String getName() {
        return name;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

}
