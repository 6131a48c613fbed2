/*
 * Describes the outcome of one payment and its recharge as Gson reads it from JSON, combining
 * amounts, gateway and order identifiers, recharge details and dispute flags. The fields are plain
 * storage: accessors return and set them unchanged, and nothing here computes or checks one amount
 * from the others.
 */
package recharge.Response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetail
{

    /**
     * The three amounts are boxed Double, so any of them is null when its key is missing. A JSON
     * number such as 99.5 arrives as the double 99.5, with the usual binary rounding of double.
     */
    @SerializedName("RazorPayAmount")
    @Expose
    private Double razorPayAmount;
    @SerializedName("OneAdAmount")
    @Expose
    private Double oneAdAmount;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number becomes a Double (12 gives 12.0), an object becomes a map, and null stays null.
     * Callers must check the type before casting.
     */
    @SerializedName("RazorPaymentId")
    @Expose
    private Object razorPaymentId;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("RechargeNo")
    @Expose
    private String rechargeNo;
    @SerializedName("RechargeTypeId")
    @Expose
    private Integer rechargeTypeId;
    @SerializedName("RechargeType")
    @Expose
    private String rechargeType;
    @SerializedName("RechargeDate")
    @Expose
    private String rechargeDate;
    @SerializedName("OperatorCode")
    @Expose
    private String operatorCode;
    @SerializedName("JoloOrderId")
    @Expose
    private String joloOrderId;

    /**
     * Primitive boolean, so an absent key or a JSON null leaves it false rather than null.
     */
    @SerializedName("CanCreateDispute")
    @Expose
    private boolean canCreateDispute;

    /**
     * This JSON key starts in lower case, unlike the others, and Gson matches keys by exact
     * spelling, so a reply sending "IsDisputeCreated" would leave this field false.
     */
    @SerializedName("isDisputeCreated")
    @Expose
    private boolean disputeCreated;

    public boolean getCanCreateDispute() {
        return canCreateDispute;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getJoloOrderId() {
        return joloOrderId;
    }

    public Double getOneAdAmount() {
        return oneAdAmount;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public Double getRazorPayAmount() {
        return razorPayAmount;
    }

    public Object getRazorPaymentId() {
        return razorPaymentId;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }

    public String getRechargeNo() {
        return rechargeNo;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public Integer getRechargeTypeId() {
        return rechargeTypeId;
    }

    public String getStatus() {
        return status;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setCanCreateDispute(boolean canCreateDispute) {
        this.canCreateDispute = canCreateDispute;
    }

    public void setDisputeCreated(boolean disputeCreated) {
        this.disputeCreated = disputeCreated;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setJoloOrderId(String joloOrderId) {
        this.joloOrderId = joloOrderId;
    }

    public void setOneAdAmount(Double oneAdAmount) {
        this.oneAdAmount = oneAdAmount;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setRazorPayAmount(Double razorPayAmount) {
        this.razorPayAmount = razorPayAmount;
    }

    public void setRazorPaymentId(Object razorPaymentId) {
        this.razorPaymentId = razorPaymentId;
    }

    public void setRechargeDate(String rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRechargeTypeId(Integer rechargeTypeId) {
        this.rechargeTypeId = rechargeTypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
