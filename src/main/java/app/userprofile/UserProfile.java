package app.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    /**
     * userId is a boxed Integer, so it is null when the key is missing and unboxing it then
     * throws.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Age")
    @Expose
    private String age;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("permissions")
    @Expose
    private String permissions;
    @SerializedName("LatestDate")
    @Expose
    private String latestDate;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("app_version")
    @Expose
    private String appVersion;

    public String getAge() {
        return age;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getData() {
        return data;
    }

    public String getGender() {
        return gender;
    }

    public String getLatestDate() {
        return latestDate;
    }

    public String getLocation() {
        return location;
    }

    public String getPermissions() {
        return permissions;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLatestDate(String latestDate) {
        this.latestDate = latestDate;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
