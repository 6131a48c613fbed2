/*
 * Request body for the availability check, which WithdrawAmountPresenter.checkPaytmAvailability
 * fills with the user id, amount and password.
 */
package app.withdraw.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmCheckRequest {

    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("password")
    private String password;

    public String getAmount() {
        return amount;
    }

    public String getPass() {
        return password;
    }

    public String getUserid() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * setPass and getPass use the password field, which goes out under the "password" key.
     */
    public void setPass(String password) {
        this.password = password;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }
}
