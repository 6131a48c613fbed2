/*
 * Gson request body pairing a string user id with a password, using the lowercase key "userid".
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRequest {

    /**
     * The key here is "userid", while UserPasswordRequest writes "userId", so the two classes are
     * not interchangeable in JSON.
     */
    @Expose
    @SerializedName("userid")
    String userId;

    @Expose
    @SerializedName("password")
    String password;

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }
    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
