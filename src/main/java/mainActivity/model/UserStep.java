/*
 * Gson-mapped record that links a user id and mobile number to a step id, with the full step
 * details nested under the StepInfo key.
 */
package mainActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStep {

    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("StepId")
    @Expose
    private Integer stepId;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * Parsed with StepInfo's own key names and left null when the key is missing, so getStepInfo
     * may return null.
     */
    @SerializedName("StepInfo")
    @Expose
    private StepInfo stepInfo;

    public String getMobileNo() {
        return mobileNo;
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

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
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
