/*
 * Holds one recent-recharge entry as Gson reads it from JSON, with each field bound to the key in
 * its SerializedName annotation. Besides the server fields, viewType and isAdLoaded let
 * RecentRechargeAdapter mix recharge rows with banner ad slots in one list. The adapter picks a
 * row layout from viewType and uses isAdLoaded so that a slot's banner is requested only on its
 * first bind.
 */
package recharge.Response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeItem {

    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("Icon")
    @Expose
    private String icon;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("OperatorCode")
    @Expose
    private String operatorCode;
    @SerializedName("RechargeDate")
    @Expose
    private String rechargeDate;
    @SerializedName("RechargeNo")
    @Expose
    private String rechargeNo;
    @SerializedName("RechargeType")
    @Expose
    private String rechargeType;
    @SerializedName("RechargeTypeId")
    @Expose
    private Integer rechargeTypeId;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * RecentRechargeAdapter.getItemViewType reads this value. A null counts as 0, an ordinary
     * recharge row, and 1 selects the banner layout.
     */
    @SerializedName("viewType")
    @Expose
    private Integer viewType;
    /**
     * The adapter sets this to true after it first binds a banner slot. It unboxes the value there
     * without a null check, so banner entries need it set, as the constructor does.
     */
    @SerializedName("isadLoaded")
    @Expose
    private Boolean isAdLoaded;

    /**
     * Builds a list entry that carries no recharge data and leaves every server field null. This
     * suits a banner slot, whose row never reads those fields.
     */
    public RechargeItem(int viewType, boolean loaded) {
        this.viewType  = viewType;
        this.isAdLoaded = loaded;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }

    public void setRechargeDate(String rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public String getRechargeNo() {
        return rechargeNo;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public Integer getRechargeTypeId() {
        return rechargeTypeId;
    }

    public void setRechargeTypeId(Integer rechargeTypeId) {
        this.rechargeTypeId = rechargeTypeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getViewType() {
        return viewType;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    public Boolean getIsadLoaded() {
        return isAdLoaded;
    }

    public void setIsadLoaded(Boolean isadLoaded) {
        this.isAdLoaded = isadLoaded;
    }
}
