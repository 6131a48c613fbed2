/*
 * Gson model of the reply to the forgot-password missed-call request. Gson fills the private field
 * by its "Response" name, so the annotation, not the Java field name, must match the JSON.
 */
package loginRegistration.response.ForgetPasswordMissCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

/**
 * Reply to the forgot-password missed-call request; the request id and key are under "Response".
 */
public class ForgetPassMissCallResponse extends ApiResponse {

    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
