/*
 * Holds the nested Response object of a contest redeem reply: user counts, money amounts, boolean
 * flags and the RefCode string. Gson fills each field from the JSON key in its SerializedName
 * annotation; absent keys leave null, and the getters and setters pass values through unchanged.
 */
package luckyDraw.response.reedmeContestResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Integer fields take whole JSON numbers, and 3.0 reads as 3, but a fraction such as 3.5 makes
     * Gson fail the whole parse.
     */
    @SerializedName("ActiveUser")
    @Expose
    private Integer activeUser;
    /**
     * Balance, Earned and ExpectedIncome are Doubles, so a JSON 12.5 stays 12.5, and a missing key
     * gives null rather than 0.
     */
    @SerializedName("Balance")
    @Expose
    private Double balance;
    @SerializedName("BankAdd")
    @Expose
    private Boolean bankAdd;
    @SerializedName("Earned")
    @Expose
    private Double earned;
    @SerializedName("ExpectedIncome")
    @Expose
    private Double expectedIncome;
    /**
     * Parsed separately from the outer reply's IsToggle, at a different JSON level, so the two can
     * hold different values.
     */
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;
    /**
     * As a Boolean wrapper, an absent LocationReq stays null, which is distinct from false.
     */
    @SerializedName("LocationReq")
    @Expose
    private Boolean locationReq;
    /**
     * Follows the same Integer parsing rules as ActiveUser.
     */
    @SerializedName("PartialActiveUser")
    @Expose
    private Integer partialActiveUser;
    @SerializedName("RefCode")
    @Expose
    private String refCode;

    /**
     * 
     * @return
     *     The activeUser
     */
    public Integer getActiveUser() {
        return activeUser;
    }

    /**
     * 
     * @param activeUser
     *     The ActiveUser
     */
    public void setActiveUser(Integer activeUser) {
        this.activeUser = activeUser;
    }

    /**
     * 
     * @return
     *     The balance
     */
    public Double getBalance() {
        return balance;
    }

    /**
     * 
     * @param balance
     *     The Balance
     */
    public void setBalance(Double balance) {
        // Null is accepted and reads back as null, so callers unboxing getBalance must check for
        // null first.
        this.balance = balance;
    }

    /**
     * 
     * @return
     *     The bankAdd
     */
    public Boolean getBankAdd() {
        return bankAdd;
    }

    /**
     * 
     * @param bankAdd
     *     The BankAdd
     */
    public void setBankAdd(Boolean bankAdd) {
        this.bankAdd = bankAdd;
    }

    /**
     * 
     * @return
     *     The earned
     */
    public Double getEarned() {
        return earned;
    }

    /**
     * 
     * @param earned
     *     The Earned
     */
    public void setEarned(Double earned) {
        this.earned = earned;
    }

    /**
     * 
     * @return
     *     The expectedIncome
     */
    public Double getExpectedIncome() {
        return expectedIncome;
    }

    /**
     * 
     * @param expectedIncome
     *     The ExpectedIncome
     */
    public void setExpectedIncome(Double expectedIncome) {
        this.expectedIncome = expectedIncome;
    }

    /**
     * 
     * @return
     *     The isToggle
     */
    public Boolean getIsToggle() {
        return isToggle;
    }

    /**
     * 
     * @param isToggle
     *     The IsToggle
     */
    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    /**
     * 
     * @return
     *     The locationReq
     */
    public Boolean getLocationReq() {
        return locationReq;
    }

    /**
     * 
     * @param locationReq
     *     The LocationReq
     */
    public void setLocationReq(Boolean locationReq) {
        this.locationReq = locationReq;
    }

    /**
     * 
     * @return
     *     The partialActiveUser
     */
    public Integer getPartialActiveUser() {
        return partialActiveUser;
    }

    /**
     * 
     * @param partialActiveUser
     *     The PartialActiveUser
     */
    public void setPartialActiveUser(Integer partialActiveUser) {
        this.partialActiveUser = partialActiveUser;
    }

    /**
     * 
     * @return
     *     The refCode
     */
    public String getRefCode() {
        return refCode;
    }

    /**
     * 
     * @param refCode
     *     The RefCode
     */
    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

}
