/*
 * Describes one step as Gson reads it from JSON: ordering, title and description text, a URL and
 * action-button label, several integer ids, a reward amount with its money type, user-level and
 * user-count figures, and two image strings. Each field has a plain getter and setter with no
 * validation or derived values. It has the same field set and JSON keys as OfferItem, so a payload
 * of either shape binds to both classes.
 */
package mainActivity.dailystep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepInfo {

    /**
     * All numeric fields are boxed Integers, so any key missing from the JSON leaves null, and
     * unboxing such a value to int throws a NullPointerException.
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
     * Unlike the other keys, this one starts lowercase; Gson matches keys case-sensitively, so a
     * payload sending UserLevel would leave this null.
     */
    @SerializedName("userLevel")
    @Expose
    private Integer userLevel;
    /**
     * The key, field, getter and setter all keep the NumberofUser spelling, and the key must be
     * matched exactly.
     */
    @SerializedName("NumberofUser")
    @Expose
    private Integer numberofUser;
    /**
     * Both image fields are plain strings taken as sent; nothing here checks whether they hold a
     * URL, a path or encoded data.
     */
    @SerializedName("BackGroundImage")
    @Expose
    private String backGroundImage;
    @SerializedName("LogoImage")
    @Expose
    private String logoImage;

    public String getActionButtonText() {
        return actionButtonText;
    }

    public Integer getActionTypeId() {
        return actionTypeId;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getBackGroundImage() {
        return backGroundImage;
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

    public String getLogoImage() {
        return logoImage;
    }

    public Integer getMoneyTypeId() {
        return moneyTypeId;
    }

    public Integer getNumberofUser() {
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

    public Integer getUserLevel() {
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

    public void setBackGroundImage(String backGroundImage) {
        this.backGroundImage = backGroundImage;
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

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setMoneyTypeId(Integer moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }

    public void setNumberofUser(Integer numberofUser) {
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

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public void setValidationId(Integer validationId) {
        this.validationId = validationId;
    }
}
