/*
 * Carries the same two fields and JSON keys as UserStepRecord: a UserId string and a StepId
 * number.
 */
package mainActivity.userstep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStepInfo {

    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * As an int, stepId is 0 after construction and when the JSON omits StepId. Gson always writes
     * this field, but by default it leaves out a null userId.
     */
    @SerializedName("StepId")
    @Expose
    private int stepId;

    public int getStepId() {
        return stepId;
    }

    public String getUserId() {
        return userId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
