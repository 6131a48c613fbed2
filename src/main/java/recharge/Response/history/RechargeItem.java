/*
 * Holds one entry of a recharge history reply as Gson builds it from JSON. Each private field is
 * filled from the key named in its @SerializedName, and the getters and setters only read and
 * write those fields, with no checks or conversion.
 */
package recharge.Response.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeItem
{

    /**
     * Boxed Integer, so a missing or null "Id" key leaves null rather than 0, and a caller that
     * unboxes it must check for null first.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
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
    /**
     * The amount is kept as text. Gson's string adapter also reads a JSON number into it, so 150
     * arrives as "150", and any arithmetic needs an explicit parse by the caller.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Icon")
    @Expose
    private String icon;

    public String getAmount() {
        return amount;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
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

}
