/*
 * Plain Gson data holder for an account holder's name, account number, IFSC, numeric user id and
 * an OTP, each field bound to a fixed JSON key. The getters and setters only read and write the
 * fields, with no checks.
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountDetails {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("ifsc")
    private String ifsc;

    @Expose
    @SerializedName("userid")
    private Integer userid;

    /**
     * This maps to the capitalised key "Otp", unlike the lowercase keys above, so a JSON body must
     * use that exact spelling.
     */
    @Expose
    @SerializedName("Otp")
    private String otp;

    public String getAccount() {
        return account;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getOtp() {
        return otp;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

}
