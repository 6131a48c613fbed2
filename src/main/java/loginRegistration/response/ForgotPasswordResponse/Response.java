/*
 * Maps a flat JSON user record onto fields that Gson fills by reflection, matching each field to
 * the exact key in its SerializedName; the getters and setters only read and replace those fields
 * and hold no other logic or shared state. Most fields are typed Object, so their runtime class
 * follows the JSON token: a string becomes String, a number Double, true or false Boolean, an
 * object a Map, an array a List. Only Id, IsAddress, Is_Logged_in, IsOtpRequired and
 * Notification_Msg are Integer, and only IsEmail and IsEmailVerified are Boolean. Every field
 * carries Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and writes
 * all of them. Any key missing from the input leaves its field null.
 */
package loginRegistration.response.ForgotPasswordResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Object-typed, so a JSON 25 arrives as the Double 25.0 rather than an Integer, and casting it
     * to Integer throws ClassCastException.
     */
    @SerializedName("Age")
    @Expose
    private Object age;
    @SerializedName("AuthenticationToken")
    @Expose
    private Object authenticationToken;
    /**
     * Blocked, Check_Hold, OnHold and Status are Object too, so a JSON 0 becomes Double 0.0 and a
     * JSON "0" becomes String "0"; equals(0) is false for both.
     */
    @SerializedName("Blocked")
    @Expose
    private Object blocked;
    @SerializedName("Check_Hold")
    @Expose
    private Object checkHold;
    @SerializedName("Cmd")
    @Expose
    private Object cmd;
    @SerializedName("DateofBirth")
    @Expose
    private Object dateofBirth;
    @SerializedName("DeviceId")
    @Expose
    private Object deviceId;
    @SerializedName("DeviceType")
    @Expose
    private Object deviceType;
    @SerializedName("Email")
    @Expose
    private Object email;
    @SerializedName("EmailVerification")
    @Expose
    private Object emailVerification;
    @SerializedName("FirstName")
    @Expose
    private Object firstName;
    @SerializedName("Gender")
    @Expose
    private Object gender;
    /**
     * Integer, so a JSON 7 is stored as 7, but a fractional value such as 7.5 makes Gson throw
     * JsonSyntaxException and the whole record fails to decode.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Income")
    @Expose
    private Object income;
    /**
     * Decoded as a number even though named like a flag; a JSON true or false under this key makes
     * Gson's Integer adapter throw.
     */
    @SerializedName("IsAddress")
    @Expose
    private Integer isAddress;
    /**
     * Boolean fields stay null when their key is absent, so unboxing getIsEmail() in a condition
     * can throw NullPointerException.
     */
    @SerializedName("IsEmail")
    @Expose
    private Boolean isEmail;
    @SerializedName("IsEmailVerified")
    @Expose
    private Boolean isEmailVerified;
    /**
     * Gson matches keys case-sensitively, so only the exact key Is_Logged_in fills this field; a
     * key spelled IsLoggedIn is ignored and the field stays null.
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
    private Object lastName;
    @SerializedName("Nationality")
    @Expose
    private Object nationality;
    @SerializedName("New_User")
    @Expose
    private Object newUser;
    /**
     * Integer despite the Msg name; a non-numeric JSON string under this key makes Gson throw
     * instead of storing the text.
     */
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
    private Object phoneNumber;
    @SerializedName("RefBy")
    @Expose
    private Object refBy;
    /**
     * The RefferCode spelling is the mapped key; changing the annotation value would stop Gson
     * from filling this field from the same input.
     */
    @SerializedName("RefferCode")
    @Expose
    private Object refferCode;
    @SerializedName("Status")
    @Expose
    private Object status;
    @SerializedName("UserImage")
    @Expose
    private Object userImage;
    @SerializedName("UserSessionKey")
    @Expose
    private Object userSessionKey;

    /**
     * Getters return the decoded reference as is, with no conversion, so callers must check the
     * runtime class of each Object value before casting.
     */
    public Object getAge() {
        return age;
    }

    public Object getAuthenticationToken() {
        return authenticationToken;
    }

    public Object getBlocked() {
        return blocked;
    }

    public Object getCheckHold() {
        return checkHold;
    }

    public Object getCmd() {
        return cmd;
    }

    public Object getDateofBirth() {
        return dateofBirth;
    }

    public Object getDeviceId() {
        return deviceId;
    }

    public Object getDeviceType() {
        return deviceType;
    }

    public Object getEmail() {
        return email;
    }

    public Object getEmailVerification() {
        return emailVerification;
    }

    public Object getFirstName() {
        return firstName;
    }

    public Object getGender() {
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

    public Object getLastName() {
        return lastName;
    }

    public Object getNationality() {
        return nationality;
    }

    public Object getNewUser() {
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

    public Object getPhoneNumber() {
        return phoneNumber;
    }

    public Object getRefBy() {
        return refBy;
    }

    public Object getRefferCode() {
        return refferCode;
    }

    public Object getStatus() {
        return status;
    }

    public Object getUserImage() {
        return userImage;
    }

    public Object getUserSessionKey() {
        return userSessionKey;
    }

    /**
     * Setters replace the reference with no checks or copying; when serialized, Gson omits fields
     * left null unless it was built with serializeNulls.
     */
    public void setAge(Object age) {
        this.age = age;
    }

    public void setAuthenticationToken(Object authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public void setBlocked(Object blocked) {
        this.blocked = blocked;
    }

    public void setCheckHold(Object checkHold) {
        this.checkHold = checkHold;
    }

    public void setCmd(Object cmd) {
        this.cmd = cmd;
    }

    public void setDateofBirth(Object dateofBirth) {
        this.dateofBirth = dateofBirth;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(Object deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setEmailVerification(Object emailVerification) {
        this.emailVerification = emailVerification;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncome(Object income) {
        this.income = income;
    }

    /**
     * Any Integer is accepted here, including null or a negative value; nothing in this class
     * limits the range.
     */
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

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public void setNationality(Object nationality) {
        this.nationality = nationality;
    }

    public void setNewUser(Object newUser) {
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

    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRefBy(Object refBy) {
        this.refBy = refBy;
    }

    public void setRefferCode(Object refferCode) {
        this.refferCode = refferCode;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setUserImage(Object userImage) {
        this.userImage = userImage;
    }

    public void setUserSessionKey(Object userSessionKey) {
        this.userSessionKey = userSessionKey;
    }
}
