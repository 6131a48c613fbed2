/*
 * Gson model of one entry in the feedback-options ResponseCollection list. Unlike Response in this
 * package, its options field is a String, so a JSON object or array under that key makes parsing
 * fail.
 */
package mainActivity.mySetting.response.feedBackResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCollection {

    @SerializedName("FeedbackType")
    @Expose
    private Integer feedbackType;
    @SerializedName("Feedbackoptions")
    @Expose
    private String feedbackoptions;

    public Integer getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(Integer feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackoptions() {
        return feedbackoptions;
    }

    public void setFeedbackoptions(String feedbackoptions) {
        this.feedbackoptions = feedbackoptions;
    }

}
