/*
 * Holds the transaction record nested in a recharge reply. Most JSON keys are lower case or
 * snake_case, while "ErrorMsg" and "Id" are capitalised, and Gson matches each key to its field by
 * exact spelling. Every value except the id is a string taken as sent, and the accessors neither
 * convert nor check them.
 */
package recharge.Response.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetail
{

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("txid")
    @Expose
    private String txid;
    @SerializedName("operator_code")
    @Expose
    private String operatorCode;
    @SerializedName("service")
    @Expose
    private String service;
    /**
     * Amount, balance and margin are strings; a numeric JSON value such as 10.5 is read as "10.5",
     * so callers must parse them before doing arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("operatorid")
    @Expose
    private String operatorid;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("margin")
    @Expose
    private String margin;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * The blank line does not separate the annotations from the field: both still apply to
     * errorMsg, whose getter and setter are spelled getErrormsg and setErrormsg.
     */
    @SerializedName("ErrorMsg")
    @Expose

    private String errorMsg;

    /**
     * Java lets a method use a field declared further down the class, so this getter reads the id
     * declared below it.
     */
    public int getId() {
        return id;
    }

    /**
     * Primitive int, so a missing or null "Id" key leaves 0, which cannot be told apart from a
     * real id of 0.
     */
    @SerializedName("Id")
    @Expose
    private int id;

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getError() {
        return error;
    }

    public String getErrormsg() {
        return errorMsg;
    }

    public String getMargin() {
        return margin;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getService() {
        return service;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTxid() {
        return txid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrormsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

}
