/*
 * Describes, in Gson's mapping, the JSON body that ImageUploadCallback casts its data to: a
 * top-level "Response" object whose keys map field by field onto the inner Response class.
 * ImageUploadCallback writes the whole object back under USER_DATA with nulls kept, so every field
 * here, set or null, ends up in that stored JSON. Boxed Integer and Boolean fields stay null when
 * their key is absent. Several getters return Object although their fields hold String.
 */
package updateProfile.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

/**
 * Besides the "Response" key, Gson also fills any fields declared in ApiResponse from the same
 * JSON object, because it reads inherited fields too.
 */
public class ImageUploadResponse extends ApiResponse {

    /**
     * Stays null when the JSON has no "Response" key or gives it as null; getResponse then returns
     * null, so callers must check before reading inner fields.
     */
    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * setResponse replaces the whole inner object; passing null makes getResponse return null.
     */
    public void setResponse(Response response) {
        this.response = response;
    }


    /**
     * Because this is a non-static inner class, code outside an ImageUploadResponse can create one
     * only through an enclosing instance, as outer.new Response().
     */
    public class Response {

        /**
         * As a boxed Integer, this stays null when "Id" is absent. A quoted number such as "42"
         * still parses to 42, while non-numeric text makes the Gson parse fail.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * String fields like this one also accept a JSON number or boolean, which Gson stores as
         * text, so 1 becomes "1" and true becomes "true".
         */
        @SerializedName("OnHold")
        @Expose
        private String onHold;
        @SerializedName("Blocked")
        @Expose
        private String blocked;
        @SerializedName("Check_Hold")
        @Expose
        private String checkHold;
        @SerializedName("Cmd")
        @Expose
        private String cmd;
        @SerializedName("DateofBirth")
        @Expose
        private String dateofBirth;
        @SerializedName("Nationality")
        @Expose
        private String nationality;
        @SerializedName("UserSessionKey")
        @Expose
        private String userSessionKey;
        /**
         * Like Id, this is null when "Age" is missing and is never defaulted to 0.
         */
        @SerializedName("Age")
        @Expose
        private Integer age;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("New_User")
        @Expose
        private String newUser;
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("Password")
        @Expose
        private String password;
        @SerializedName("Income")
        @Expose
        private String income;
        @SerializedName("Email")
        @Expose
        private String email;
        /**
         * Stays null when absent. If the JSON gives a string, Gson uses Boolean.parseBoolean, so
         * "TRUE" gives true and "yes" gives false.
         */
        @SerializedName("IsEmail")
        @Expose
        private Boolean isEmail;
        @SerializedName("DeviceType")
        @Expose
        private String deviceType;
        @SerializedName("DeviceId")
        @Expose
        private String deviceId;
        /**
         * Because this is a boxed Integer, unboxing getIsLoggedIn into an int throws when
         * "Is_Logged_in" was absent.
         */
        @SerializedName("Is_Logged_in")
        @Expose
        private Integer isLoggedIn;
        @SerializedName("RefBy")
        @Expose
        private String refBy;
        @SerializedName("RefferCode")
        @Expose
        private String refferCode;
        /**
         * Like IsEmail, this is null unless the key is present.
         */
        @SerializedName("IsEmailVerified")
        @Expose
        private Boolean isEmailVerified;
        @SerializedName("EmailVerification")
        @Expose
        private String emailVerification;
        @SerializedName("UserImage")
        @Expose
        private String userImage;
        @SerializedName("Gender")
        @Expose
        private String gender;
        /**
         * This field and the next two Integer fields follow the same rules as Id: they are null
         * when missing and accept quoted numbers.
         */
        @SerializedName("Notification_Msg")
        @Expose
        private Integer notificationMsg;
        @SerializedName("AuthenticationToken")
        @Expose
        private String authenticationToken;
        @SerializedName("IsOtpRequired")
        @Expose
        private Integer isOtpRequired;
        @SerializedName("IsAddress")
        @Expose
        private Integer isAddress;
        @SerializedName("Landline")
        @Expose
        private String landline;

        /**
         * Getters and setters pass values straight through with no checks; a setter given null
         * simply stores null.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Declared to return Object although onHold is a String, so callers must cast to String
         * before using string methods; setOnHold still takes a String.
         */
        public Object getOnHold() {
            return onHold;
        }

        public void setOnHold(String onHold) {
            this.onHold = onHold;
        }

        public String getBlocked() {
            return blocked;
        }

        public void setBlocked(String blocked) {
            this.blocked = blocked;
        }

        public String getCheckHold() {
            return checkHold;
        }

        public void setCheckHold(String checkHold) {
            this.checkHold = checkHold;
        }

        /**
         * Also typed Object over a String field, so the same cast is needed.
         */
        public Object getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * Returns the raw text from "DateofBirth"; no format is checked or parsed here.
         */
        public String getDateofBirth() {
            return dateofBirth;
        }

        public void setDateofBirth(String dateofBirth) {
            this.dateofBirth = dateofBirth;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        /**
         * Another Object-typed getter over a String field, as with getOnHold.
         */
        public Object getUserSessionKey() {
            return userSessionKey;
        }

        public void setUserSessionKey(String userSessionKey) {
            this.userSessionKey = userSessionKey;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public Object getNewUser() {
            return newUser;
        }

        public void setNewUser(String newUser) {
            this.newUser = newUser;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * Object again, although the field is a String; cast it before using it as a string.
         */
        public Object getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Object getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Boolean getIsEmail() {
            return isEmail;
        }

        public void setIsEmail(Boolean isEmail) {
            this.isEmail = isEmail;
        }

        public Object getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public Object getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public Integer getIsLoggedIn() {
            return isLoggedIn;
        }

        public void setIsLoggedIn(Integer isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
        }

        public Object getRefBy() {
            return refBy;
        }

        public void setRefBy(String refBy) {
            this.refBy = refBy;
        }

        public String getRefferCode() {
            return refferCode;
        }

        public void setRefferCode(String refferCode) {
            this.refferCode = refferCode;
        }

        public Boolean getIsEmailVerified() {
            return isEmailVerified;
        }

        public void setIsEmailVerified(Boolean isEmailVerified) {
            this.isEmailVerified = isEmailVerified;
        }

        public Object getEmailVerification() {
            return emailVerification;
        }

        public void setEmailVerification(String emailVerification) {
            this.emailVerification = emailVerification;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        /**
         * Gender is kept as the raw string from "Gender"; nothing maps it to a code here.
         */
        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public Integer getNotificationMsg() {
            return notificationMsg;
        }

        public void setNotificationMsg(Integer notificationMsg) {
            this.notificationMsg = notificationMsg;
        }

        public Object getAuthenticationToken() {
            return authenticationToken;
        }

        public void setAuthenticationToken(String authenticationToken) {
            this.authenticationToken = authenticationToken;
        }

        public Integer getIsOtpRequired() {
            return isOtpRequired;
        }

        public void setIsOtpRequired(Integer isOtpRequired) {
            this.isOtpRequired = isOtpRequired;
        }

        public Integer getIsAddress() {
            return isAddress;
        }

        public void setIsAddress(Integer isAddress) {
            this.isAddress = isAddress;
        }

        /**
         * The last of the Object-typed getters; the cast rule from getOnHold applies here too.
         */
        public Object getLandline() {
            return landline;
        }

        public void setLandline(String landline) {
            this.landline = landline;
        }

    }
}
