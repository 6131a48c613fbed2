/*
 * Gson model of one network member in the "ResponseCollection" array. It maps the server's
 * capitalized keys onto private fields with plain getters and setters. setDataIntoList copies it
 * into a NetworkItem, turning the numeric status into text.
 */
package mainActivity.myNetwork.d.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMember {

    @Expose
    @SerializedName("Image")
    private String image;

    @Expose
    @SerializedName("PhoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * A boxed Integer, so it reads as null when the key is absent rather than 0.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;

    /**
     * Boxed as well; setDataIntoList builds its text with "" + status, so a missing status becomes
     * the string "null".
     */
    @Expose
    @SerializedName("Status")
    private Integer status;

    /**
     * Kept as the server's raw string. The activity both stores it on member rows and passes it to
     * AppUtils.formatRelativeDate to build date-header labels.
     */
    @Expose
    @SerializedName("CreatedOn")
    private String createdOn;

    /**
     * A primitive, so a missing "IsReferByparent" key reads as false.
     */
    @Expose
    @SerializedName("IsReferByparent")
    private boolean referByParent;

    public boolean isReferByParent() {
        return referByParent;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setReferByparent(boolean referByParent) {
        this.referByParent = referByParent;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
