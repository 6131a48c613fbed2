/*
 * Holds a user id, password and page number for Gson, which maps each field to the JSON key in its
 * @SerializedName ("UserId", "Password", "pageno"). The accessors only read and write the fields,
 * and null means a key was absent or never set.
 */
package dorteVel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Password")
    @Expose
    private String password;

    @SerializedName("pageno")
    @Expose
    private Integer pageno;


    public Integer getPageno() {
        return pageno;
    }

    public void setPageno(Integer pageno) {
        this.pageno = pageno;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
