/*
 * Plain data holder for one step record read from JSON by Gson. Each field is filled from the key
 * named in its @SerializedName, and the getters and setters only read or replace those fields. Key
 * matching is exact and case-sensitive, so the lower-case userLevel key must arrive spelled
 * exactly that way, unlike the capitalised rest.
 */
package mainActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepInfo {

    /**
     * Numeric fields are boxed Integers, so a key that is absent or null leaves them null, and
     * callers that unbox them must check first.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("OrderNo")
    @Expose
    private Integer orderNo;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("ActionButtonText")
    @Expose
    private String actionButtonText;
    @SerializedName("ActionTypeId")
    @Expose
    private Integer actionTypeId;
    @SerializedName("ValidationId")
    @Expose
    private Integer validationId;
    @SerializedName("GameId")
    @Expose
    private Integer gameId;
    @SerializedName("MoneyTypeId")
    @Expose
    private Integer moneyTypeId;
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double by
     * default, a string a String, and an object a map.
     */
    @SerializedName("userLevel")
    @Expose
    private Object userLevel;
    /**
     * Handled the same untyped way as userLevel; note the key spelling NumberofUser, with a
     * lower-case o.
     */
    @SerializedName("NumberofUser")
    @Expose
    private Object numberofUser;

    public String getActionButtonText() {
        return actionButtonText;
    }

    public Integer getActionTypeId() {
        return actionTypeId;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Integer getGameId() {
        return gameId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMoneyTypeId() {
        return moneyTypeId;
    }

    public Object getNumberofUser() {
        return numberofUser;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Object getUserLevel() {
        return userLevel;
    }

    public Integer getValidationId() {
        return validationId;
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    public void setActionTypeId(Integer actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoneyTypeId(Integer moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }

    public void setNumberofUser(Object numberofUser) {
        this.numberofUser = numberofUser;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserLevel(Object userLevel) {
        this.userLevel = userLevel;
    }

    public void setValidationId(Integer validationId) {
        this.validationId = validationId;
    }

}
