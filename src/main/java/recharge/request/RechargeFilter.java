/*
 * Gson body for the plan lookup, written under snake_case keys and filled through setters before
 * it is sent.
 */
package recharge.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the plan lookup: plan category, circle and operator codes, and whether the plans are DTH.
 */
public class RechargeFilter {

    /**
     * An unset code stays null, and Gson leaves null fields out of the JSON unless its instance is
     * set to serialize nulls.
     */
    @Expose
    @SerializedName("category_code")
    private String categoryCode;

    @Expose
    @SerializedName("circle_code")
    private String circleCode;

    @Expose
    @SerializedName("operator_code")
    private String operatorCode;

    /**
     * A primitive, so a filter that never calls setDth still sends is_dth as false instead of
     * leaving the key out.
     */
    @Expose
    @SerializedName("is_dth")
    private boolean dth;

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCircleCode(String circleCode) {
        this.circleCode = circleCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setDth(boolean dth) {
        this.dth = dth;
    }
}
