/*
 * Gson model of the forgot-password call-check reply: ApiResponse plus one nested Response that
 * ForgotPassMissCallCallback reads through getIsvalidated.
 */
package loginRegistration.response.ForgetPassMissCallVerification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

/**
 * Reply to the forgot-password call check; the validation flags are under "Response".
 */
public class ForgetPassMissCallVerificationResponse extends ApiResponse {

    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        // Null when the reply has no "Response" object, which is why the callback checks it.
        return response;
    }
}
