/*
 * Gson model of the single Response object in a feedback-options reply: a feedback type plus
 * options typed as Object, which arrive as generic maps, lists or primitives.
 */
package mainActivity.mySetting.response.feedBackResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

@SerializedName("FeedbackType")
@Expose
private Integer feedbackType;
@SerializedName("Feedbackoptions")
@Expose
private Object feedbackoptions;

public Integer getFeedbackType() {
return feedbackType;
}

public void setFeedbackType(Integer feedbackType) {
this.feedbackType = feedbackType;
}

public Object getFeedbackoptions() {
return feedbackoptions;
}

public void setFeedbackoptions(Object feedbackoptions) {
this.feedbackoptions = feedbackoptions;
}

}
