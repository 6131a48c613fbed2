/*
 * Gson data holder for the details of one call provider. Each field is tied to the JSON key named
 * in its annotation. Its accessors only read and write the fields, with no checks or conversion.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallProviderDetails {

    @SerializedName("CallProviderNo")
    @Expose
    String callProviderNo;
    /**
     * Boxed Integer, so it stays null when the JSON has no "Id" key, and unboxing it then would
     * throw.
     */
    @SerializedName("Id")
    @Expose
    Integer id;
    @SerializedName("Key")
    @Expose
    String key;
    /**
     * This key is lowercase, unlike the others here, and JSON key matching is case-sensitive.
     */
    @SerializedName("password")
    @Expose
    String password;
    @SerializedName("PhoneNo")
    @Expose
    String phoneNo;
    /**
     * Boxed like id, so a missing "Status" reads back as null rather than 0.
     */
    @SerializedName("Status")
    @Expose
    Integer status;

    public String getCallProviderNo() {
        return callProviderNo;
    }

    public Integer getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCallProviderNo(String callProviderNo) {
        this.callProviderNo = callProviderNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
