/*
 * Models the reply to an OTP check made during sign-up: Gson fills the outer object, whose only
 * field of its own is the nested Response holding the user's profile and account flags, beside
 * whatever the ApiResponse base type carries. Callers get the profile through getResponse() and
 * then read it with the nested getters; each getter and setter just returns or stores one field,
 * with no conversion or validation. Every field is a wrapper or Object type, so any key absent
 * from the JSON, or sent as null, reads back as null rather than a default.
 */
package loginRegistration.response.VerifyOtpForSignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

/**
 * Extending ApiResponse means Gson fills the inherited fields from the same JSON object as
 * Response.
 */
public class VerifyOtpForSignUpResponse extends ApiResponse {

    /**
     * Stays null when the JSON has no Response key or sends it as null, so callers must check it
     * before calling any nested getter.
     */
    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Declared as a non-static inner class, so creating one with new in Java code needs an
     * enclosing VerifyOtpForSignUpResponse instance, as in outer.new Response(); keys here are
     * matched case-sensitively, including underscored ones such as Check_Hold and Is_Logged_in.
     */
    public class Response {

        /**
         * Integer fields take JSON numbers; Gson rejects a value with a fractional part, such as
         * 21.5, instead of rounding it.
         */
        @SerializedName("Age")
        @Expose
        private Integer age;
        /**
         * Fields typed Object keep whatever JSON shape arrives: Gson gives a String for a JSON
         * string, a Double for any number (so 5 reads as 5.0), a Boolean, a map for an object and
         * a list for an array, and callers must cast to match.
         */
        @SerializedName("AuthenticationToken")
        @Expose
        private Object authenticationToken;
        /**
         * Blocked arrives as a string rather than a Boolean, so its text is kept exactly as sent
         * and must be compared as text.
         */
        @SerializedName("Blocked")
        @Expose
        private String blocked;
        @SerializedName("Check_Hold")
        @Expose
        private String checkHold;
        @SerializedName("Cmd")
        @Expose
        private Object cmd;
        /**
         * DateofBirth stays the raw JSON string; nothing here parses it into a date, so its format
         * is whatever the JSON holds.
         */
        @SerializedName("DateofBirth")
        @Expose
        private String dateofBirth;
        @SerializedName("DeviceId")
        @Expose
        private Object deviceId;
        @SerializedName("DeviceType")
        @Expose
        private Object deviceType;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("EmailVerification")
        @Expose
        private String emailVerification;
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("Gender")
        @Expose
        private String gender;
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Income")
        @Expose
        private Object income;
        /**
         * IsAddress, like Is_Logged_in, IsOtpRequired and Notification_Msg below, is a numeric
         * flag held as Integer rather than Boolean, so comparisons must use the number, and
         * unboxing a missing value into int throws NullPointerException.
         */
        @SerializedName("IsAddress")
        @Expose
        private Integer isAddress;
        /**
         * IsEmail and IsEmailVerified are real Boolean values; Gson accepts JSON true or false for
         * them, and a missing key leaves null, which is not the same as false.
         */
        @SerializedName("IsEmail")
        @Expose
        private Boolean isEmail;
        @SerializedName("IsEmailVerified")
        @Expose
        private Boolean isEmailVerified;
        @SerializedName("Is_Logged_in")
        @Expose
        private Integer isLoggedIn;
        @SerializedName("IsOtpRequired")
        @Expose
        private Integer isOtpRequired;
        @SerializedName("Landline")
        @Expose
        private Object landline;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("Nationality")
        @Expose
        private String nationality;
        /**
         * New_User is kept as text even though the key names a flag; no conversion to Boolean
         * happens here.
         */
        @SerializedName("New_User")
        @Expose
        private String newUser;
        @SerializedName("Notification_Msg")
        @Expose
        private Integer notificationMsg;
        @SerializedName("OnHold")
        @Expose
        private Object onHold;
        @SerializedName("Password")
        @Expose
        private Object password;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("RefBy")
        @Expose
        private Object refBy;
        /**
         * The JSON key is spelled RefferCode and the field keeps that spelling, so changing the
         * SerializedName value to any other spelling stops the value from being read.
         */
        @SerializedName("RefferCode")
        @Expose
        private String refferCode;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("UserImage")
        @Expose
        private String userImage;
        @SerializedName("UserSessionKey")
        @Expose
        private Object userSessionKey;

        /**
         * Getters return the stored reference unchanged, so a map or list obtained from an
         * Object-typed getter is the same instance held here.
         */
        public Integer getAge() {
            return age;
        }

        public Object getAuthenticationToken() {
            return authenticationToken;
        }

        public String getBlocked() {
            return blocked;
        }

        public String getCheckHold() {
            return checkHold;
        }

        public Object getCmd() {
            return cmd;
        }

        public String getDateofBirth() {
            return dateofBirth;
        }

        public Object getDeviceId() {
            return deviceId;
        }

        public Object getDeviceType() {
            return deviceType;
        }

        public String getEmail() {
            return email;
        }

        public String getEmailVerification() {
            return emailVerification;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGender() {
            return gender;
        }

        public Integer getId() {
            return id;
        }

        public Object getIncome() {
            return income;
        }

        public Integer getIsAddress() {
            return isAddress;
        }

        public Boolean getIsEmail() {
            return isEmail;
        }

        public Boolean getIsEmailVerified() {
            return isEmailVerified;
        }

        public Integer getIsLoggedIn() {
            return isLoggedIn;
        }

        public Integer getIsOtpRequired() {
            return isOtpRequired;
        }

        public Object getLandline() {
            return landline;
        }

        public String getLastName() {
            return lastName;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNewUser() {
            return newUser;
        }

        public Integer getNotificationMsg() {
            return notificationMsg;
        }

        public Object getOnHold() {
            return onHold;
        }

        public Object getPassword() {
            return password;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public Object getRefBy() {
            return refBy;
        }

        public String getRefferCode() {
            return refferCode;
        }

        public String getStatus() {
            return status;
        }

        public String getUserImage() {
            return userImage;
        }

        public Object getUserSessionKey() {
            return userSessionKey;
        }

        /**
         * Setters store the argument without checks and accept null; an Object field set to any
         * type is later serialized by Gson according to that value's runtime type.
         */
        public void setAge(Integer age) {
            this.age = age;
        }

        public void setAuthenticationToken(Object authenticationToken) {
            this.authenticationToken = authenticationToken;
        }

        public void setBlocked(String blocked) {
            this.blocked = blocked;
        }

        public void setCheckHold(String checkHold) {
            this.checkHold = checkHold;
        }

        public void setCmd(Object cmd) {
            this.cmd = cmd;
        }

        public void setDateofBirth(String dateofBirth) {
            this.dateofBirth = dateofBirth;
        }

        public void setDeviceId(Object deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceType(Object deviceType) {
            this.deviceType = deviceType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmailVerification(String emailVerification) {
            this.emailVerification = emailVerification;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIncome(Object income) {
            this.income = income;
        }

        public void setIsAddress(Integer isAddress) {
            this.isAddress = isAddress;
        }

        public void setIsEmail(Boolean isEmail) {
            this.isEmail = isEmail;
        }

        public void setIsEmailVerified(Boolean isEmailVerified) {
            this.isEmailVerified = isEmailVerified;
        }

        public void setIsLoggedIn(Integer isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
        }

        public void setIsOtpRequired(Integer isOtpRequired) {
            this.isOtpRequired = isOtpRequired;
        }

        public void setLandline(Object landline) {
            this.landline = landline;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setNewUser(String newUser) {
            this.newUser = newUser;
        }

        public void setNotificationMsg(Integer notificationMsg) {
            this.notificationMsg = notificationMsg;
        }

        public void setOnHold(Object onHold) {
            this.onHold = onHold;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setRefBy(Object refBy) {
            this.refBy = refBy;
        }

        public void setRefferCode(String refferCode) {
            this.refferCode = refferCode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setUserSessionKey(Object userSessionKey) {
            this.userSessionKey = userSessionKey;
        }

    }
}
