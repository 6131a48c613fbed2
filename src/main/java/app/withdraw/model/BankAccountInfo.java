/*
 * Holds one bank account record that Gson maps to and from JSON through @SerializedName keys, read
 * and written through plain getters and setters. Besides bank details it carries UPI, email, PAN
 * card, fast-transfer and charge data. It implements Serializable, so a whole record can be put
 * into a Bundle or Intent extra.
 */
package app.withdraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccountInfo implements Serializable{

    /**
     * Gson calls this no-argument constructor when it builds a record, so any field missing from
     * the JSON keeps its Java default.
     */
    public BankAccountInfo(){}

    @Expose
    @SerializedName("BankName")
    private String bankName;
    /**
     * Boxed Integer, like userId and amount, so a key missing from the JSON leaves null rather
     * than 0, and unboxing it then throws.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("AcNo")
    private String acNo;
    @Expose
    @SerializedName("MaskAcNo")
    private String maskAcNo;
    @Expose
    @SerializedName("Branch")
    private String branch;
    @Expose
    @SerializedName("Ifsc")
    private String ifsc;
    @Expose
    @SerializedName("City")
    private String city;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
     * number, a Boolean, a map, a list, or null.
     */
    @Expose
    @SerializedName("State")
    private Object state;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    /**
     * Keys match case-sensitively, so Msg1 and Msg2 use capitalized keys while msg3 below uses a
     * lowercase one.
     */
    @Expose
    @SerializedName("Msg1")
    private String msg1;
    @Expose
    @SerializedName("Msg2")
    private String msg2;
    /**
     * Primitive booleans such as this one and canFastBank default to false when their key is
     * absent, so an absent key and an explicit false look the same.
     */
    @Expose
    @SerializedName("CanUPI")
    private boolean canUpi;
    @Expose
    @SerializedName("CanFastBank")
    private boolean canFastBank;
    @Expose
    @SerializedName("UPIId")
    private String upiId;
    /**
     * The serialized name is kept as "BeneficiryId", and the getter and setter names follow it.
     */
    @Expose
    @SerializedName("BeneficiryId")
    private String beneficiaryId;
    @SerializedName("withdrawhAmounts")
    String withdrawAmounts;
    @SerializedName("Email")
    private String email;
    @SerializedName("IsEmailVerified")
    private boolean emailVerified;
    @SerializedName("IsPancardReq")
    private boolean pancardReq;
    @SerializedName("PancardNo")
    private String pancardNo;
    @Expose
    @SerializedName("msg3")
    private String msg3;
    /**
     * Set through setFastTransafer. The key "IsFastTransafer" is also used by FastTransferRequest,
     * where its value is a String instead of a boolean.
     */
    @Expose
    @SerializedName("IsFastTransafer")
    private boolean fastTransfer;
    @Expose
    @SerializedName("PanCardImage")
    private String panCardImage;
    @Expose
    @SerializedName("AddressImage")
    private String addressImage;
    /**
     * The ints and doubles from here down default to 0 when absent. They are package-private, so
     * code in app.withdraw.model can also reach them directly.
     */
    @SerializedName("PanCardStatus")
    int panCardStatus;
    @SerializedName("CheckPanStatus")
    int checkPanStatus;
    @SerializedName("CanEditName")
    boolean canEditName;
    @SerializedName("TransactionCharge")
    double transactionCharge;
    @SerializedName("MinimumTransactionCharge")
    double minimumTransactionCharge;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor names keep the key's spelling, and the value is one string passed through
     * unchanged.
     */
    public String getWithdrawhAmounts() {
        return withdrawAmounts;
    }

    public void setWithdrawhAmounts(String withdrawAmounts) {
        this.withdrawAmounts = withdrawAmounts;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isPancardReq() {
        return pancardReq;
    }

    public void setPancardReq(boolean pancardReq) {
        this.pancardReq = pancardReq;
    }

    public String getPancardNo() {
        return pancardNo;
    }

    public void setPancardNo(String pancardNo) {
        this.pancardNo = pancardNo;
    }

    public String getMsg3() {
        return msg3;
    }

    public void setMsg3(String msg3) {
        this.msg3 = msg3;
    }

    public boolean isCanUpi() {
        return canUpi;
    }

    public void setCanUpi(boolean canUpi) {
        this.canUpi = canUpi;
    }

    /**
     * A second setter writing the same canUpi field, using the casing of the "CanUPI" key.
     */
    public void setCanUPI(boolean canUpi) {
        this.canUpi = canUpi;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getMaskAcNo() {
        return maskAcNo;
    }

    public void setMaskAcNo(String maskAcNo) {
        this.maskAcNo = maskAcNo;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    /**
     * Returns the raw Object that Gson produced, so callers must check its type before casting.
     */
    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public boolean isCanFastBank() {
        return canFastBank;
    }

    public void setCanFastBank(boolean canFastBank) {
        this.canFastBank = canFastBank;
    }

    /**
     * These accessors keep the UPI casing of the "UPIId" key rather than the field's upiId.
     */
    public String getUPIId() {
        return upiId;
    }

    public void setUPIId(String upiId) {
        this.upiId = upiId;
    }

    public String getBeneficiryId() {
        return beneficiaryId;
    }

    public void setBeneficiryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setFastTransafer(boolean fastTransfer) {
        this.fastTransfer = fastTransfer;
    }

    public String getPanCardImage() {
        return panCardImage;
    }

    public void setPanCardImage(String panCardImage) {
        this.panCardImage = panCardImage;
    }

    public String getAddressImage() {
        return addressImage;
    }

    public void setAddressImage(String addressImage) {
        this.addressImage = addressImage;
    }

    public int getPanCardStatus() {
        return panCardStatus;
    }

    public void setPanCardStatus(int panCardStatus) {
        this.panCardStatus = panCardStatus;
    }

    public int getCheckPanStatus() {
        return checkPanStatus;
    }

    public void setCheckPanStatus(int checkPanStatus) {
        this.checkPanStatus = checkPanStatus;
    }

    public boolean isCanEditName() {
        return canEditName;
    }

    public void setCanEditName(boolean canEditName) {
        this.canEditName = canEditName;
    }

    public double getTransactionCharge() {
        return transactionCharge;
    }

    public void setTransactionCharge(double transactionCharge) {
        this.transactionCharge = transactionCharge;
    }

    public double getMinimumTransactionCharge() {
        return minimumTransactionCharge;
    }

    public void setMinimumTransactionCharge(double minimumTransactionCharge) {
        this.minimumTransactionCharge = minimumTransactionCharge;
    }
}
