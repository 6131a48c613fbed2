/*
 * Gson model of the nested result in a feedback-save reply: a numeric response type and a message
 * typed as Object, which may be a string, number, map, list or null depending on the JSON.
 */
package mainActivity.mySetting.response.feedBackSaveResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

@SerializedName("ResponseType")
@Expose
private Integer responseType;
@SerializedName("ResponseMessage")
@Expose
private Object responseMessage;

public Object getResponseMessage() {
return responseMessage;
}

public void setResponseMessage(Object responseMessage) {
this.responseMessage = responseMessage;
}


public Integer getResponseType() {
return responseType;
}

public void setResponseType(Integer responseType) {
this.responseType = responseType;
}

}
