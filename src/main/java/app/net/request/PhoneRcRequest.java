package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body whose phone field is serialized as "Pn". Its accessors are named getPn and setPn
 * instead of after the field.
 */
public class PhoneRcRequest {

    @SerializedName("Pn")
    @Expose
    private String phoneNo;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Rc")
    @Expose
    private String rc;
    @SerializedName("Id")
    @Expose
    private String id;

    /**
     * 
     * @return
     *     The phoneNo
     */
    public String getPn() {
        return phoneNo;
    }

    /**
     * 
     * @param phoneNo
     *     The Pn
     */
    public void setPn(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * 
     * @return
     *     The password
     */
    public String getPassword() {
        return password;
    }

    /**
     * 
     * @param password
     *     The Password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 
     * @return
     *     The rc
     */
    public String getRc() {
        return rc;
    }

    /**
     * 
     * @param rc
     *     The Rc
     */
    public void setRc(String rc) {
        this.rc = rc;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(String id) {
        this.id = id;
    }

}
