/*
 * Pairs a user id string with a step id, bound by Gson from the UserId and StepId keys.
 */
package mainActivity.userrecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStepRecord {

    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * Primitive int, so a missing StepId key leaves 0, which cannot be told apart from a real step
     * id of 0.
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
