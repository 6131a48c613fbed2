/*
 * Gson data holder for a bank account record: account number, bank, branch, city, state, holder
 * name and email, plus string ids and a password, each tied to a JSON key by SerializedName. The
 * fields are package-private, and every accessor is plain except setIfsc, which stores the code in
 * upper case.
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountInfo {
    @Expose
    @SerializedName("account")
    String account;
    @Expose
    @SerializedName("bankname")
    String bankname;
    @Expose
    @SerializedName("branch")
    String branch;
    @Expose
    @SerializedName("city")
    String city;
    /**
     * The JSON keys mix cases ("EmailAddress", "Id", "State" next to lowercase ones), and Gson
     * matches them exactly, so a payload using "emailaddress" would leave this field null.
     */
    @Expose
    @SerializedName("EmailAddress")
    String emailAddress;
    @Expose
    @SerializedName("Id")
    String id;
    @Expose
    @SerializedName("ifsc")
    String ifsc;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("password")
    String password;
    @Expose
    @SerializedName("State")
    String state;
    /**
     * Here userid is a String, while BankAccountDetails and BankAccountUpdate hold it as an
     * Integer.
     */
    @Expose
    @SerializedName("userid")
    String userid;

    public String getAccount() {
        return account;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBranch() {
        return branch;
    }

    public String getCity() {
        return city;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getId() {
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

    public String getState() {
        return state;
    }

    public String getUserid() {
        return userid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Normalises the code to upper case, so "abcd0001234" is stored as "ABCD0001234". A null
     * argument throws NullPointerException from toUpperCase, so callers must pass a value.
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

    public void setState(String state) {
        this.state = state;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
