/*
 * Gson model for a single bank account record under the Response key. Most fields are typed
 * Object, so Gson fills them with whatever JSON type arrives: strings as String, numbers as
 * Double, true or false as Boolean, and objects as maps. Callers must check the type before
 * casting. Only id, userId and status are Integer and only isEmailVerified and canEditName are
 * Boolean. Any key missing from the JSON leaves its field null.
 */
package rallaDex.response.BankAccountListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    /**
     * The id is boxed, so a missing Id leaves null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Name is Object here; a JSON string arrives as a String, and a JSON null leaves the field
     * null.
     */
    @SerializedName("Name")
    @Expose
    private Object name;
    @SerializedName("MaskAcNo")
    @Expose
    private Object maskAcNo;
    @SerializedName("BankName")
    @Expose
    private Object bankName;
    @SerializedName("AcNo")
    @Expose
    private Object acNo;
    @SerializedName("Branch")
    @Expose
    private Object branch;
    @SerializedName("Ifsc")
    @Expose
    private Object ifsc;
    @SerializedName("City")
    @Expose
    private Object city;
    @SerializedName("State")
    @Expose
    private Object state;
    /**
     * Amount is untyped, so a JSON value of 150 arrives as Double 150.0, while a quoted "150"
     * arrives as a String.
     */
    @SerializedName("Amount")
    @Expose
    private Object amount;
    @SerializedName("msg1")
    @Expose
    private Object msg1;
    @SerializedName("msg2")
    @Expose
    private Object msg2;
    @SerializedName("msg3")
    @Expose
    private Object msg3;
    /**
     * userId is boxed as well, so a missing UserId key leaves null rather than 0.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Email")
    @Expose
    private Object email;
    /**
     * Backs two getter/setter pairs, getEmailVerified/getIsEmailVerified and
     * setEmailVerified/setIsEmailVerified, which read and write this same field.
     */
    @SerializedName("IsEmailVerified")
    @Expose
    private Boolean isEmailVerified;
    @SerializedName("CanEditName")
    @Expose
    private Boolean canEditName;
    /**
     * This flag is Object rather than Boolean, so a JSON true comes back as a Boolean only after a
     * cast.
     */
    @SerializedName("IsPancardReq")
    @Expose
    private Object isPancardReq;
    @SerializedName("PancardNo")
    @Expose
    private Object pancardNo;
    @SerializedName("PanCardStatus")
    @Expose
    private Object panCardStatus;
    @SerializedName("CheckPanStatus")
    @Expose
    private Object checkPanStatus;
    /**
     * Because status is Integer, a JSON number with a fractional part such as 1.5 cannot be read
     * into it and makes the Gson parse fail.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    /**
     * The field sT maps the JSON key ST; its accessors are getST and setST.
     */
    @SerializedName("ST")
    @Expose
    private Object sT;
    @SerializedName("Comment")
    @Expose
    private Object comment;
    @SerializedName("Attachment1")
    @Expose
    private Object attachment1;
    @SerializedName("Attachment2")
    @Expose
    private Object attachment2;

    public Object getAcNo() {
        return acNo;
    }

    public Object getAmount() {
        return amount;
    }

    public Object getAttachment1() {
        return attachment1;
    }

    public Object getAttachment2() {
        return attachment2;
    }

    public Object getBankName() {
        return bankName;
    }

    public Object getBranch() {
        return branch;
    }

    public Boolean getCanEditName() {
        return canEditName;
    }

    public Object getCheckPanStatus() {
        return checkPanStatus;
    }

    public Object getCity() {
        return city;
    }

    public Object getComment() {
        return comment;
    }

    public Object getEmail() {
        return email;
    }

    /**
     * Returns the same value as getIsEmailVerified, since both read the shared isEmailVerified
     * field, which may be null.
     */
    public Boolean getEmailVerified() {
        return isEmailVerified;
    }

    public Integer getId() {
        return id;
    }

    public Object getIfsc() {
        return ifsc;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public Object getIsPancardReq() {
        return isPancardReq;
    }

    public Object getMaskAcNo() {
        return maskAcNo;
    }

    public Object getMsg1() {
        return msg1;
    }

    public Object getMsg2() {
        return msg2;
    }

    public Object getMsg3() {
        return msg3;
    }

    public Object getName() {
        return name;
    }

    public Object getPanCardStatus() {
        return panCardStatus;
    }

    public Object getPancardNo() {
        return pancardNo;
    }

    public Object getST() {
        return sT;
    }

    public Object getState() {
        return state;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Setters take Object, so nothing checks the type being stored, and a reader that later casts
     * the value may get ClassCastException.
     */
    public void setAcNo(Object acNo) {
        this.acNo = acNo;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setAttachment1(Object attachment1) {
        this.attachment1 = attachment1;
    }

    public void setAttachment2(Object attachment2) {
        this.attachment2 = attachment2;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public void setBranch(Object branch) {
        this.branch = branch;
    }

    public void setCanEditName(Boolean canEditName) {
        this.canEditName = canEditName;
    }

    public void setCheckPanStatus(Object checkPanStatus) {
        this.checkPanStatus = checkPanStatus;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    /**
     * Writes the same field as setIsEmailVerified, so whichever of the two runs last sets the
     * value.
     */
    public void setEmailVerified(Boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIfsc(Object ifsc) {
        this.ifsc = ifsc;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setIsPancardReq(Object isPancardReq) {
        this.isPancardReq = isPancardReq;
    }

    public void setMaskAcNo(Object maskAcNo) {
        this.maskAcNo = maskAcNo;
    }

    public void setMsg1(Object msg1) {
        this.msg1 = msg1;
    }

    public void setMsg2(Object msg2) {
        this.msg2 = msg2;
    }

    public void setMsg3(Object msg3) {
        this.msg3 = msg3;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setPanCardStatus(Object panCardStatus) {
        this.panCardStatus = panCardStatus;
    }

    public void setPancardNo(Object pancardNo) {
        this.pancardNo = pancardNo;
    }

    /**
     * Setter for the ST key; the name has a capital T, unlike setsT in the list entry model.
     */
    public void setST(Object sT) {
        this.sT = sT;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
