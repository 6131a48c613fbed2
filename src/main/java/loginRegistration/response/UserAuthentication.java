/*
 * Decodes a JSON reply whose Response key holds a user record into the inner Response class, with
 * ApiResponse as the superclass. The inner class uses every key of the ForgotPasswordResponse
 * record plus RefcodeNotAdded and LastInfoSyncTime, but gives many of them concrete types: String
 * for names, dates, contact data and status-like keys, and Integer for Age. The same JSON can
 * therefore decode differently: Blocked set to 0 yields Double 0.0 in the Object-typed record but
 * String "0" here, because Gson's String adapter keeps a number token as its text. Getters and
 * setters only copy references, with no validation and no shared state.
 */
package loginRegistration.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

public class UserAuthentication extends ApiResponse {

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
     * Being non-static, this class can be created by hand only through an enclosing instance, as
     * in auth.new Response().
     */
    public class Response {

        /**
         * Integer here, so a JSON 25 stays 25, but a fractional 25.5 makes Gson throw
         * JsonSyntaxException and the whole reply fails to decode.
         */
        @SerializedName("Age")
        @Expose
        private Integer age;
        /**
         * Object-typed fields keep Gson's generic mapping: a number becomes Double, an object a
         * Map, an array a List, and null stays null.
         */
        @SerializedName("AuthenticationToken")
        @Expose
        private Object authenticationToken;
        /**
         * String fields accept a JSON number or boolean as text, so true arrives as "true", but a
         * nested object or array under the key makes Gson throw.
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
         * Kept as the raw JSON text; nothing in this class parses it into a date, so any format
         * check falls to the caller.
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
        @SerializedName("IsAddress")
        @Expose
        private Integer isAddress;
        /**
         * Boolean fields are null when the key is absent, so unboxing getIsEmail() or
         * getIsEmailVerified() in a condition can throw NullPointerException.
         */
        @SerializedName("IsEmail")
        @Expose
        private Boolean isEmail;
        @SerializedName("IsEmailVerified")
        @Expose
        private Boolean isEmailVerified;
        /**
         * The key must match Is_Logged_in exactly, underscores and case included; any other
         * spelling is ignored and the field stays null.
         */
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
         * String-typed, so a JSON true arrives as "true" and a JSON 1 as "1"; compare it as text,
         * not as a Boolean.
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
         * A reply that omits this key leaves the field null, so getRefcodeNotAdded() needs a null
         * check before it is unboxed.
         */
        @SerializedName("RefcodeNotAdded")
        @Expose
        private Boolean refcodeNotAdded;
        /**
         * Stored as the raw text of the key with no parsing; any time format or zone handling is
         * left to the caller.
         */
        @SerializedName("LastInfoSyncTime")
        @Expose
        private String lastInfoSyncTime;
        /**
         * The mapped key is spelled RefferCode while the key above is RefcodeNotAdded; each
         * annotation value must match its JSON key exactly, or that field stays null.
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
         * Getters hand back the stored reference with no conversion; Object-typed results need an
         * instanceof check before a cast.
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

        public Boolean getRefcodeNotAdded() {
            return refcodeNotAdded;
        }

        public String getLastInfoSyncTime() {
            return lastInfoSyncTime;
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
         * Setters replace the reference without checks or copying; when the object is serialized,
         * a field set to null is left out unless the Gson instance uses serializeNulls.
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

        /**
         * Accepts any Integer, including null, so nothing here keeps the value within a fixed set.
         */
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
