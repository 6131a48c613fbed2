/*
 * Gson model of a feedback-options reply. It holds a status code, a message, an app version,
 * several feature flags, one Response with a feedback type and untyped options, and a list of
 * ResponseCollection entries that pair a type with an options string. Each field takes its JSON
 * key from @SerializedName and carries @Expose, so it is kept even by a Gson built to require that
 * annotation.
 */
package mainActivity.mySetting.response.feedBackResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeFeedbackOptions {

/**
 * Because the type is Object, Gson fills it with generic structures (maps, lists, strings, numbers
 * as Double) or leaves it null.
 */
@SerializedName("ResponseSubCollection")
@Expose
private Object responseSubCollection;
/**
 * This is the Response class in this package, not the same-named class used by the save reply.
 */
@SerializedName("Response")
@Expose
private Response response;
/**
 * Boxed types stay null when the key is absent, so unboxing them without a check throws.
 */
@SerializedName("ResponseStatus")
@Expose
private Integer responseStatus;
@SerializedName("ResponseMessage")
@Expose
private String responseMessage;
@SerializedName("AppVersion")
@Expose
private String appVersion;
@SerializedName("IsToggle")
@Expose
private Boolean isToggle;
@SerializedName("ContestEnable")
@Expose
private Boolean contestEnable;
@SerializedName("AddEnable")
@Expose
private Boolean addEnable;
@SerializedName("SpinAndWinEnable")
@Expose
private Boolean spinAndWinEnable;
/**
 * A missing key leaves this null, not an empty list.
 */
@SerializedName("ResponseCollection")
@Expose
private List<ResponseCollection> responseCollection = null;

public Object getResponseSubCollection() {
return responseSubCollection;
}

public void setResponseSubCollection(Object responseSubCollection) {
this.responseSubCollection = responseSubCollection;
}

public Response getResponse() {
return response;
}

public void setResponse(Response response) {
this.response = response;
}

public Integer getResponseStatus() {
return responseStatus;
}

public void setResponseStatus(Integer responseStatus) {
this.responseStatus = responseStatus;
}

public String getResponseMessage() {
return responseMessage;
}

public void setResponseMessage(String responseMessage) {
this.responseMessage = responseMessage;
}

public String getAppVersion() {
return appVersion;
}

public void setAppVersion(String appVersion) {
this.appVersion = appVersion;
}

public Boolean getIsToggle() {
return isToggle;
}

public void setIsToggle(Boolean isToggle) {
this.isToggle = isToggle;
}

public Boolean getContestEnable() {
return contestEnable;
}

public void setContestEnable(Boolean contestEnable) {
this.contestEnable = contestEnable;
}

public Boolean getAddEnable() {
return addEnable;
}

public void setAddEnable(Boolean addEnable) {
this.addEnable = addEnable;
}

public Boolean getSpinAndWinEnable() {
return spinAndWinEnable;
}

public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
this.spinAndWinEnable = spinAndWinEnable;
}

public List<ResponseCollection> getResponseCollection() {
return responseCollection;
}

public void setResponseCollection(List<ResponseCollection> responseCollection) {
this.responseCollection = responseCollection;
}

}
