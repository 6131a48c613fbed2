/*
 * Outer holder for the Gson request body used by the e-mail update and the code check; it has no
 * members beyond the nested class.
 */
package wallet.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * E-mail verification asked for before a withdrawal: holds the body sent to set the address and
 * to check the code mailed to it.
 */
public class EmailVerification {

    /**
     * Request body for the email update and the code check: updateEmail passes a null code, and
     * VarifyEmailCode passes a null address.
     */
    public static class EmailVerifyRequest {
        /**
         * No constructor or setter fills mobileNo, so a request built here carries it as null.
         */
        @SerializedName("Mobile")
        private String mobileNo;
        @Expose
        @SerializedName("userid")
        private int userid;
        @Expose
        @SerializedName("EmailAddress")
        private String emailAddress;
        @SerializedName("EmailCode")
        String emailCode;

        /**
         * id goes into userid; pass null for whichever of address or code the call does not use.
         */
        public EmailVerifyRequest(int id, String emailAddress, String emailCode) {
            this.userid = id;
            this.emailAddress = emailAddress;
            this.emailCode = emailCode;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getEmailCode() {
            return emailCode;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public int getUserid() {
            return userid;
        }

        /**
         * Only the code can be changed after construction.
         */
        public void setEmailCode(String emailCode) {
            this.emailCode = emailCode;
        }
    }
}
