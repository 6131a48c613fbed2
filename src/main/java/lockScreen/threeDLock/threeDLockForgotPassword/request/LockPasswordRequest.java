/*
 * Holds the e-mail address and password sent together in one request. The JSON keys are EmailId
 * and Password whatever the Java fields are called, and with Gson's default settings a field left
 * null is omitted from the JSON.
 */
package lockScreen.threeDLock.threeDLockForgotPassword.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for the lock password e-mail call; only fields marked with Expose are serialized,
 * under the names given.
 */
public class LockPasswordRequest {

    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("Password")
    @Expose
    private String password;

    /**
     * @return The emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     * @param emailId The EmailId
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * @return The password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password The Password
     */
    public void setPassword(String password) {
        this.password = password;
    }

}
