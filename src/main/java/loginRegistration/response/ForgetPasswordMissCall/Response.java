/*
 * Carries three values that Gson reads from the JSON keys Id, key and UserId; any key absent from
 * the input leaves its field null.
 */
package loginRegistration.response.ForgetPasswordMissCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("UserId")
    @Expose
    private String UserId;

    public Integer getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return UserId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The parameter differs from the field only in case, so this bare assignment already writes
     * the field without this.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }


}
