/*
 * Gson body of the recharge submission. Every field is exposed and filled only through its setter,
 * and several JSON keys differ from the field names: operator_code, razorpay_amount,
 * datacard_postpaid and razorpay_paymentid. The class holds no logic, so the caller must keep the
 * online part, the payment id and the total consistent with each other.
 */
package recharge.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the recharge submission. razorpayAmount is the part paid online ("" when the balance
 * pays it all) and razorpayPaymentid the payment id of that part; totalamount is the whole
 * recharge amount.
 */
public class RechargePaymentRequest {

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("operator_code")
    private String operatorCode;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("razorpay_amount")
    private String razorpayAmount;

    /**
     * Held as text like the online part, so the amount goes out in whatever digit format the
     * caller builds.
     */
    @Expose
    @SerializedName("totalamount")
    private String totalamount;

    /**
     * A primitive int, so a request that never calls setType sends 0.
     */
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * A primitive boolean as well, so it is sent as false when never set.
     */
    @Expose
    @SerializedName("datacard_postpaid")
    private boolean dataCardPostPaid;

    @Expose
    @SerializedName("userid")
    private String userid;

    /**
     * Set together with the online part, and it refers only to that part, not to the whole total.
     */
    @Expose
    @SerializedName("razorpay_paymentid")
    private String razorpayPaymentid;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRazorpayAmount(String razorpayAmount) {
        this.razorpayAmount = razorpayAmount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDataCardPostPaid(boolean dataCardPostPaid) {
        this.dataCardPostPaid = dataCardPostPaid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setRazorpayPaymentid(String razorpayPaymentid) {
        this.razorpayPaymentid = razorpayPaymentid;
    }
}
