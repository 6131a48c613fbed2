/*
 * One row of the notification list, mapped by Gson to the Title, Description, Date, Type, nativead
 * and Logo keys. The notification screen builds rows with the four-argument constructor, which
 * leaves logo and nativead null.
 */
package app.notifications.model;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("Date")
    private String date;

    /**
     * Package-private, unlike the other fields; every notification row built by
     * NotificationsCallback gets 0.
     */
    @Expose
    @SerializedName("Type")
    int type;

    @Expose
    @SerializedName("nativead")
    private NativeAppInstallAd nativead;

    @Expose
    @SerializedName("Logo")
    private String logo;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public NativeAppInstallAd getNativead() {
        return nativead;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNativead(NativeAppInstallAd nativead) {
        this.nativead = nativead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NotificationItem(String title, String description, String date, int type) {
        this.title = title;
        this.description = description;
        this.date = date;
        this.type = type;
    }

    /**
     * Leaves every field at its default, for Gson or for code that fills rows through the setters.
     */
    public NotificationItem() {
    }

}
