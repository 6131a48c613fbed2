/*
 * Gson request body for a user profile: an Integer user id plus name, address, email, state, city,
 * password and UPI id, each mapped to a capitalised JSON key such as "Name" or "UPIId". The
 * accessors only read and write the fields.
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileRequest {

    /**
     * Because this is an Integer, it can be null, and Gson with default settings then leaves it
     * out when writing.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("State")
    private String state;
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("Password")
    private String password;
    /**
     * This field is reached through getuPI and setuPI. Gson reads the field directly, so the JSON
     * key stays "UPIId" whatever the accessors are called.
     */
    @Expose
    @SerializedName("UPIId")
    private String upiId;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getState() {
        return state;
    }

    public String getuPI() {
        return upiId;
    }

    public void setuPI(String uPI) {
        this.upiId = uPI;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setState(String state) {
        this.state = state;
    }

}
