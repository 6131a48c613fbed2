/*
 * Gson model of the profile update answer. It holds the ApiResponse fields plus a nested object
 * under "Response" with the stored name, birth date, email and gender.
 */
package updateProfile.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

/**
 * Response model for the profile details update: the fields the server stored.
 */
public class ProfileUpdateResponse extends ApiResponse {

    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * Null when the answer has no "Response" object.
     */
    public Response getResponse() {
        return response;
    }

    public static class Response {

        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("Dob")
        @Expose
        private String dob;
        @SerializedName("Email")
        @Expose
        private String email;
        /**
         * 1 for male, 2 for female.
         */
        @SerializedName("Gender")
        @Expose
        private int gender;

        public String getFirstName() {
            return firstName;
        }

        public String getDob() {
            return dob;
        }

        public String getEmail() {
            return email;
        }

        /**
         * A missing "Gender" reads as 0, which is neither of the two known values.
         */
        public int getGender() {
            return gender;
        }
    }
}
