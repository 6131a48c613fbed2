/*
 * Gson request body for a profile picture upload, holding three strings that @SerializedName maps
 * to the JSON keys FileByteStream, userid and password, with a getter and a setter for each.
 */
package updateProfile.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePicRequest {
    @Expose
    @SerializedName("FileByteStream")
    String FileByteStream;
    @Expose
    @SerializedName("userid")
    String userid;
    @Expose
    @SerializedName("password")
    String password;

    public String getFileByteStream() {
        return FileByteStream;
    }

    public String getPassword() {
        return password;
    }

    public String getUserid() {
        return userid;
    }

    public void setFileByteStream(String fileByteStream) {
        FileByteStream = fileByteStream;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
