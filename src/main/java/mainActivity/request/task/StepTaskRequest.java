/*
 * Gson request body for one step task. All five fields are ints: the user, step and task ids, a
 * task type and IsLastTask.
 */
package mainActivity.request.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepTaskRequest {
    /**
     * UserId is an int here, while the other request classes send it as a string, so callers
     * holding a string id must convert it.
     */
    @Expose
    @SerializedName("UserId")
    private int userId;

    @Expose
    @SerializedName("StepId")
    private int stepId;

    @Expose
    @SerializedName("TaskId")
    private int taskId;

    @Expose
    @SerializedName("TaskType")
    private int taskType;

    /**
     * IsLastTask is an int rather than a boolean, so the JSON carries a number, and nothing here
     * limits which values it takes.
     */
    @Expose
    @SerializedName("IsLastTask")
    private int isLastTask;

    public int getIsLastTask() {
        return isLastTask;
    }

    public int getStepId() {
        return stepId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getUserId() {
        return userId;
    }

    public void setIsLastTask(int isLastTask) {
        this.isLastTask = isLastTask;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
