/*
 * Gson data holder for an account change: name, account number, IFSC, numeric record and user ids,
 * a password and two attachment strings, each mapped to a JSON key. Apart from setIfsc, which
 * upper-cases its input, the accessors only read and write fields.
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountUpdate {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("ifsc")
    private String ifsc;

    /**
     * Id and userid are separate Integer fields under the keys "Id" and "userid". Both stay null
     * until set, and Gson with default settings leaves null fields out when writing.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("userid")
    private Integer userid;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("Attachment1")
    private String attachment1;

    @Expose
    @SerializedName("Attachment2")
    private String attachment2;

    public String getAccount() {
        return account;
    }

    public String getAttachment1() {
        return attachment1;
    }

    public String getAttachment2() {
        return attachment2;
    }

    public Integer getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAttachment1(String attachment1) {
        this.attachment1 = attachment1;
    }

    public void setAttachment2(String attachment2) {
        this.attachment2 = attachment2;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Upper-cases the code before storing it, so a null argument throws NullPointerException.
     */
    public void setIfsc(String ifsc) {
        this.ifsc = ifsc.toUpperCase();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

}
