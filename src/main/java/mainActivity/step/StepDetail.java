/*
 * Describes one step for a user as read from JSON: its id and name, an expected monthly income and
 * a bonus amount as Doubles, integer duration and hold-day counts, and the user's status on the
 * step. Implementing Serializable lets an instance go through Java object serialization, which
 * works because every field type here is itself serializable.
 */
package mainActivity.step;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StepDetail implements Serializable {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Stepname")
    @Expose
    private String stepname;
    /**
     * Money values use Double, so fractional amounts bind, but sums carry binary floating-point
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("ExpectedMonthlyIncome")
    @Expose
    private Double expectedMonthlyIncome;
    @SerializedName("Durations")
    @Expose
    private Integer durations;
    @SerializedName("BonusAmount")
    @Expose
    private Double bonusAmount;
    /**
     * Durations and HoldDays are plain counts with no unit or range check in this class.
     */
    @SerializedName("HoldDays")
    @Expose
    private Integer holdDays;
    @SerializedName("StepUserStatus")
    @Expose
    private Integer stepUserStatus;

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public Integer getDurations() {
        return durations;
    }

    public Double getExpectedMonthlyIncome() {
        return expectedMonthlyIncome;
    }

    public Integer getHoldDays() {
        return holdDays;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStepUserStatus() {
        return stepUserStatus;
    }

    public String getStepname() {
        return stepname;
    }

    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setDurations(Integer durations) {
        this.durations = durations;
    }

    public void setExpectedMonthlyIncome(Double expectedMonthlyIncome) {
        this.expectedMonthlyIncome = expectedMonthlyIncome;
    }

    public void setHoldDays(Integer holdDays) {
        this.holdDays = holdDays;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStepUserStatus(Integer stepUserStatus) {
        this.stepUserStatus = stepUserStatus;
    }

    public void setStepname(String stepname) {
        this.stepname = stepname;
    }
}
