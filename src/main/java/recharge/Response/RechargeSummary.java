/*
 * Gson model of one recharge summary: an integer amount, a mobile number and an operator code read
 * from the operator_code key.
 */
package recharge.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeSummary {

    /**
     * Boxed, so it is null when the amount is missing from the JSON.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("operator_code")
    @Expose
    private String operatorCode;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

}
