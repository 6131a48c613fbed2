/*
 * Bank account entry from the ResponseCollection list, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must walk the
 * fields in exactly the same order. Nullable Integer and Double fields use a presence byte (0 for
 * null, 1 for present) followed by the value. Nullable Booleans use a single byte of 0, 1 or 2,
 * where 2 means null. The remaining fields use writeString/readString or writeValue/readValue. Any
 * field that is added or reordered must change both methods in step, or every later field reads
 * the wrong bytes.
 */
package rallaDex.response.BankAccountListResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCollection implements Parcelable {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("AcNo")
    @Expose
    private String acNo;
    @SerializedName("MaskAcNo")
    @Expose
    private String maskAcNo;
    @SerializedName("Branch")
    @Expose
    private String branch;
    @SerializedName("Ifsc")
    @Expose
    private String ifsc;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    /**
     * Double here, unlike the untyped Amount of the single-record model, so a JSON 150 becomes
     * 150.0 and a non-numeric string makes the Gson parse fail.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("msg1")
    @Expose
    private String msg1;
    @SerializedName("msg2")
    @Expose
    private String msg2;
    @SerializedName("msg3")
    @Expose
    private String msg3;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("IsEmailVerified")
    @Expose
    private Boolean isEmailVerified;
    @SerializedName("CanEditName")
    @Expose
    private Boolean canEditName;
    @SerializedName("IsPancardReq")
    @Expose
    private Boolean isPancardReq;
    @SerializedName("PancardNo")
    @Expose
    private String pancardNo;
    /**
     * Kept as Object, so the parcel carries it with writeValue rather than a fixed-type write.
     */
    @SerializedName("PanCardStatus")
    @Expose
    private Object panCardStatus;
    @SerializedName("CheckPanStatus")
    @Expose
    private Integer checkPanStatus;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("ST")
    @Expose
    private Object sT;
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("Attachment1")
    @Expose
    private String attachment1;
    @SerializedName("Attachment2")
    @Expose
    private String attachment2;

    /**
     * A primitive boolean, so it is false when the IsDefault key is missing and can never be null;
     * the parcel stores it as a single byte of 1 or 0.
     */
    @SerializedName("IsDefault")
    @Expose
    private boolean IsDefault;

    /**
     * Reads the fields back in the order writeToParcel wrote them. For example, an id of 7 was
     * written as byte 1 and then int 7, so the first readByte is nonzero and readInt returns 7. A
     * null id was written as byte 0 alone, so nothing more is read for it.
     */
    protected ResponseCollection(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        // Strings carry their own null marker inside the parcel, so no presence byte comes before
        // them.
        name = in.readString();
        bankName = in.readString();
        acNo = in.readString();
        maskAcNo = in.readString();
        branch = in.readString();
        ifsc = in.readString();
        city = in.readString();
        state = in.readString();
        // Amount uses the same presence byte as the integers, followed by a double instead of an
        // int.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        msg1 = in.readString();
        msg2 = in.readString();
        msg3 = in.readString();
        email = in.readString();
        byte tmpIsEmailVerified = in.readByte();
        // Tri-state decode: byte 2 gives null, 0 gives false, and any other value gives true.
        isEmailVerified = tmpIsEmailVerified == 2 ? null : tmpIsEmailVerified != 0;
        byte tmpCanEditName = in.readByte();
        canEditName = tmpCanEditName == 2 ? null : tmpCanEditName != 0;
        byte tmpIsPancardReq = in.readByte();
        isPancardReq = tmpIsPancardReq == 2 ? null : tmpIsPancardReq != 0;
        pancardNo = in.readString();
        // writeValue put a type tag before the value, so readValue can restore the String, Double,
        // Boolean or map that Gson stored there.
        panCardStatus = in.readValue(Object.class.getClassLoader());
        if (in.readByte() == 0) {
            checkPanStatus = null;
        } else {
            checkPanStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        sT = in.readValue(Object.class.getClassLoader());
        comment = in.readString();
        attachment1 = in.readString();
        attachment2 = in.readString();
        // The last field in the layout, matching the final writeByte in writeToParcel; any value
        // other than 0 reads as true.
        IsDefault = in.readByte() != 0;
    }

    /**
     * Used by the framework to rebuild instances from a parcel; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<ResponseCollection> CREATOR = new Creator<ResponseCollection>() {
        @Override
        public ResponseCollection createFromParcel(Parcel in) {
            return new ResponseCollection(in);
        }

        @Override
        public ResponseCollection[] newArray(int size) {
            return new ResponseCollection[size];
        }
    };

    public String getAcNo() {
        return acNo;
    }

    public Double getAmount() {
        return amount;
    }

    public String getAttachment1() {
        return attachment1;
    }

    public String getAttachment2() {
        return attachment2;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public Boolean getCanEditName() {
        return canEditName;
    }

    public Integer getCheckPanStatus() {
        return checkPanStatus;
    }

    public String getCity() {
        return city;
    }

    public String getComment() {
        return comment;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailVerified() {
        return isEmailVerified;
    }

    public Integer getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getMaskAcNo() {
        return maskAcNo;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public String getMsg3() {
        return msg3;
    }

    public String getName() {
        return name;
    }

    public Object getPanCardStatus() {
        return panCardStatus;
    }

    public String getPancardNo() {
        return pancardNo;
    }

    /**
     * Getter for isPancardReq; it returns null when the key was absent or when the parcel byte was
     * 2.
     */
    public Boolean getPancardReq() {
        return isPancardReq;
    }

    public String getState() {
        return state;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUserId() {
        return userId;
    }

    public Object getsT() {
        return sT;
    }

    /**
     * Reads the primitive IsDefault field, so the result is never null.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAttachment1(String attachment1) {
        this.attachment1 = attachment1;
    }

    public void setAttachment2(String attachment2) {
        this.attachment2 = attachment2;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCanEditName(Boolean canEditName) {
        this.canEditName = canEditName;
    }

    public void setCheckPanStatus(Integer checkPanStatus) {
        this.checkPanStatus = checkPanStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(Boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the code upper-cased, so abcd0123456 becomes ABCD0123456, and a null argument throws
     * NullPointerException. Gson sets the field directly while parsing, so parsed values keep the
     * server's case.
     */
    public void setIfsc(String ifsc) {
        this.ifsc = ifsc.toUpperCase();
    }

    public void setMaskAcNo(String maskAcNo) {
        this.maskAcNo = maskAcNo;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public void setMsg3(String msg3) {
        this.msg3 = msg3;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPanCardStatus(Object panCardStatus) {
        this.panCardStatus = panCardStatus;
    }

    public void setPancardNo(String pancardNo) {
        this.pancardNo = pancardNo;
    }

    public void setPancardReq(Boolean pancardReq) {
        isPancardReq = pancardReq;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setsT(Object sT) {
        this.sT = sT;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte of 0 alone for null, or 1 followed by the int; for example, an id
        // of 7 writes 1 and then 7.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        dest.writeString(name);
        dest.writeString(bankName);
        dest.writeString(acNo);
        dest.writeString(maskAcNo);
        dest.writeString(branch);
        dest.writeString(ifsc);
        dest.writeString(city);
        dest.writeString(state);
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(msg1);
        dest.writeString(msg2);
        dest.writeString(msg3);
        dest.writeString(email);
        // Nullable Booleans use byte 2 for null, so that 0 can stay false and 1 true.
        if (isEmailVerified == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isEmailVerified ? 1 : 0));
        }
        if (canEditName == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (canEditName ? 1 : 0));
        }
        if (isPancardReq == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isPancardReq ? 1 : 0));
        }
        dest.writeString(pancardNo);
        // writeValue writes a type tag before the value, and the constructor's readValue depends
        // on that tag; a type writeValue cannot handle makes the write fail at runtime.
        dest.writeValue(panCardStatus);
        if (checkPanStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checkPanStatus);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeValue(sT);
        dest.writeString(comment);
        dest.writeString(attachment1);
        dest.writeString(attachment2);
        // Written last, and the constructor reads it last as well.
        dest.writeByte((byte) (IsDefault ? 1 : 0));
    }
}
