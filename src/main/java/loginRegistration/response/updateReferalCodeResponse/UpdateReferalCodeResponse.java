/*
 * Gson model of the refer-code update reply. The nested Response has getters only; isCall says
 * whether verification goes by call, and phoneNumbersList holds the PhoneNumbersList entries
 * passed on to the verify screen.
 */
package loginRegistration.response.updateReferalCodeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

/**
 * Reply to the refer-code update of a new account: whether the number is verified by a call, the
 * number shown to the user and the numbers the call may come from.
 */
public class UpdateReferalCodeResponse extends ApiResponse {

    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        /**
         * A primitive boolean, so a reply without "IsCall" reads as false.
         */
        @SerializedName("IsCall")
        @Expose
        private boolean isCall;
        /**
         * Null rather than empty when the key is missing from the reply.
         */
        @SerializedName("PhoneNumbersList")
        @Expose
        private List<PhoneNumbersList> phoneNumbersList;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public boolean getIsCall() {
            return isCall;
        }

        public List<PhoneNumbersList> getPhoneNumbersList() {
            return phoneNumbersList;
        }
    }
}
