/*
 * Gson maps the top-level "Response" object into the nested Response class and its "Message"
 * string into message.
 */
package rallaDex.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

/**
 * Reply to saving a bank or UPI beneficiary; the message under "Response" is shown to the user.
 */
public class SaveInfoResponse extends ApiResponse {
    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * Null when the reply has no "Response" object, so callers check it before calling getMessage.
     */
    public Response getResponse() {
        return response;
    }

    public static class Response {
        @SerializedName("Message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
