/*
 * Holds one daily-step record that Gson binds from JSON. It carries user and step ids, two dates
 * kept as strings, and a nested StepInfo with the step's display and reward details. StepResponse
 * carries one of these under its Response key.
 */
package mainActivity.dailystep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyStep {

    /**
     * Boxed Integer, so an absent UserId key leaves null rather than 0. The Expose marks only
     * matter if the Gson instance excludes fields that lack them; otherwise every field binds
     * anyway.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("StepId")
    @Expose
    private Integer stepId;
    /**
     * Both dates are stored as the raw JSON string with no parsing here, so their format is
     * whatever the payload sends.
     */
    @SerializedName("DailyStepDate")
    @Expose
    private String dailyStepDate;
    @SerializedName("RegistrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("StepInfo")
    @Expose
    private StepInfo stepInfo;

    public String getDailyStepDate() {
        return dailyStepDate;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public Integer getStepId() {
        return stepId;
    }

    public StepInfo getStepInfo() {
        return stepInfo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setDailyStepDate(String dailyStepDate) {
        this.dailyStepDate = dailyStepDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }

    public void setStepInfo(StepInfo stepInfo) {
        this.stepInfo = stepInfo;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
