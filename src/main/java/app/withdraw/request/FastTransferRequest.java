/*
 * Holds a fast-transfer request body of user id, password, amount, fast-transfer flag and app
 * version, all as strings for Gson to write as JSON.
 */
package app.withdraw.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FastTransferRequest {
    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * The amount is kept as the text given, so no number formatting is applied on the way out.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * A String here, so Gson writes the caller's text as a quoted JSON string, while
     * BankAccountInfo reads the same key as a boolean.
     */
    @Expose
    @SerializedName("IsFastTransafer")
    private String fastTransfer;
    @Expose
    @SerializedName("AppVersion")
    private String appVersion;

    public String getAmount() {
        return amount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPassword() {
        return password;
    }

    public String getUserid() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFastTransfer(String fastTransfer) {
        this.fastTransfer = fastTransfer;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }


}
