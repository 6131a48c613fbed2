/*
 * Gson request body pairing a string user id with a password.
 * BankAccountPresenter.fetchBankDetails fills it and sends it to fetch bank details.
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPasswordRequest {
    /**
     * Holds the numeric id as text, for example "42", because the presenter builds it with id +
     * "". It is serialised under the camel-case key "userId".
     */
    @Expose
    @SerializedName("userId")
    String userId;

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    @Expose
    @SerializedName("password")
    String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
