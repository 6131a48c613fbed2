/*
 * Gson model holding the user name and phone number linked to one ad, with the ad's id. @Expose
 * marks each field for Gson builders set to skip unannotated fields.
 */
package data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdContactInfo {

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * The JSON key "advertisementId" maps onto listingId; being an Integer, an absent value stays
     * null rather than 0.
     */
    @Expose
    @SerializedName("advertisementId")
    private Integer listingId;

    public Integer getListingId() {
        return listingId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setListingId(Integer listingId) {
        this.listingId = listingId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
