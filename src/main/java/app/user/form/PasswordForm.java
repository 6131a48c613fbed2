/*
 * Gson writes each field under its SerializedName key, and @Expose marks them for a Gson that
 * serializes only exposed fields.
 */
package app.user.form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the change-password call: the user's id, the current password and the new one.
 */
public class PasswordForm {
    /**
     * Set-only: nothing here reads the values back, and a field left unset stays null.
     */
    @SerializedName("UserId")
    @Expose
    private String userid;
    @SerializedName("OldPassword")
    @Expose
    private String oldpassword;
    @SerializedName("Password")
    @Expose
    private String password;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
