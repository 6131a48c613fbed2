/*
 * Models a reply that adds a TaskCounter under Response and a list of StepTask entries under
 * ResponseCollection to what ApiResponse carries. Gson fills both from JSON. Each StepTask
 * describes one task with ids, type, name, URL, counts and two status codes, and TaskCounter holds
 * two integers from the JUser and TEP keys. Both nested types are non-static inner classes, so
 * creating one in code needs an enclosing instance, as in outer.new StepTask().
 */
package mainActivity.step;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class TaskResponse extends ApiResponse {

    @SerializedName("Response")
    @Expose
    private TaskCounter response;

    /**
     * Remains null, not an empty list, when the key is missing or null, so iterate only after a
     * null check.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<StepTask> responseCollection = null;

    public TaskCounter getResponse() {
        return response;
    }

    public List<StepTask> getResponseCollection() {
        return responseCollection;
    }

    public void setResponse(TaskCounter response) {
        this.response = response;
    }

    public void setResponseCollection(List<StepTask> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * One task row; every numeric field is a boxed Integer and stays null when its key is absent.
     */
    public class StepTask {

        @SerializedName("Id")
        @Expose
        private Integer id;

        @SerializedName("StepId")
        @Expose
        private Integer stepId;

        @SerializedName("TaskType")
        @Expose
        private Integer taskType;

        @SerializedName("TaskName")
        @Expose
        private String taskName;

        /**
         * Bound to the all-capitals key URL and exposed through getURL and setURL rather than
         * getUrl.
         */
        @SerializedName("URL")
        @Expose
        private String url;

        @SerializedName("NoUser")
        @Expose
        private Integer noUser;

        /**
         * The LavelId spelling is fixed by SerializedName, so renaming the Java field would not
         * change which JSON key it reads.
         */
        @SerializedName("LavelId")
        @Expose
        private Integer lavelId;

        @SerializedName("SpinPoint")
        @Expose
        private Integer spinPoint;

        /**
         * minimumdays and tempNumber use lowercase keys, unlike the rest, and Gson must match them
         * exactly.
         */
        @SerializedName("minimumdays")
        @Expose
        private Integer minimumdays;

        /**
         * Status and UserTaskStatus come from two different keys; this class does not relate one
         * to the other.
         */
        @SerializedName("Status")
        @Expose
        private Integer status;

        @SerializedName("UserTaskStatus")
        @Expose
        private Integer userTaskStatus;

        @SerializedName("tempNumber")
        @Expose
        private Integer tempNumber;

        public Integer getId() {
            return id;
        }

        public Integer getLavelId() {
            return lavelId;
        }

        public Integer getMinimumdays() {
            return minimumdays;
        }

        public Integer getNoUser() {
            return noUser;
        }

        public Integer getSpinPoint() {
            return spinPoint;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getStepId() {
            return stepId;
        }

        public String getTaskName() {
            return taskName;
        }

        public Integer getTaskType() {
            return taskType;
        }

        public Integer getTempNumber() {
            return tempNumber;
        }

        public String getURL() {
            return url;
        }

        public Integer getUserTaskStatus() {
            return userTaskStatus;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLavelId(Integer lavelId) {
            this.lavelId = lavelId;
        }

        public void setMinimumdays(Integer minimumdays) {
            this.minimumdays = minimumdays;
        }

        public void setNoUser(Integer noUser) {
            this.noUser = noUser;
        }

        public void setSpinPoint(Integer spinPoint) {
            this.spinPoint = spinPoint;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStepId(Integer stepId) {
            this.stepId = stepId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskType(Integer taskType) {
            this.taskType = taskType;
        }

        public void setTempNumber(Integer tempNumber) {
            this.tempNumber = tempNumber;
        }

        public void setURL(String URL) {
            this.url = URL;
        }

        public void setUserTaskStatus(Integer userTaskStatus) {
            this.userTaskStatus = userTaskStatus;
        }
    }

    /**
     * Holds the two integers from the JUser and TEP keys; its accessors are named getJUser,
     * getTEP, setJUser and setTEP.
     */
    public class TaskCounter {

        @SerializedName("JUser")
        @Expose
        private Integer jUser;

        @SerializedName("TEP")
        @Expose
        private Integer tep;

        public Integer getJUser() {
            return jUser;
        }

        public Integer getTEP() {
            return tep;
        }

        public void setJUser(Integer jUser) {
            this.jUser = jUser;
        }

        public void setTEP(Integer tep) {
            this.tep = tep;
        }
    }
}
