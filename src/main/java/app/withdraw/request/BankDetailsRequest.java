/*
 * Builds a JSON request body of bank account fields, all held as strings and written by Gson under
 * the keys given in @SerializedName.
 */
package app.withdraw.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsRequest {

    /**
     * Id is the only capitalized key here, and the id travels as a String, not as an Integer as in
     * BankAccountInfo.
     */
    @Expose
    @SerializedName("Id")
    String id;
    /**
     * Fields are package-private with no initial values. A default Gson leaves null fields out of
     * the JSON, so unset fields are absent from the body.
     */
    @Expose
    @SerializedName("userid")
    String userId;
    @Expose
    @SerializedName("account")
    String account;
    @Expose
    @SerializedName("bankname")
    String bankName;
    @Expose
    @SerializedName("branch")
    String branch;
    @Expose
    @SerializedName("ifsc")
    String ifsc;
    @Expose
    @SerializedName("city")
    String city;
    @Expose
    @SerializedName("state")
    String state;
    @Expose
    @SerializedName("locality")
    String locality;
    /**
     * The password travels as a string in the same body as the account fields.
     */
    @Expose
    @SerializedName("password")
    String password;
    @Expose
    @SerializedName("name")
    String name;

    public String getAccount() {
        return account;
    }

    /**
     * Accessor names follow the key casing, as in getBankname and getUserid, rather than the field
     * names.
     */
    public String getBankname() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getLocality() {
        return locality;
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

    public String getUserid() {
        return userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBankname(String bankName) {
        this.bankName = bankName;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setLocality(String locality) {
        this.locality = locality;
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

    public void setUserid(String userId) {
        this.userId = userId;
    }
}
