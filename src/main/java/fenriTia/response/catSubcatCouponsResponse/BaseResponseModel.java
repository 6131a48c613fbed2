/*
 * Plain Gson model: each exposed field takes the JSON key named in its annotation, and each getter
 * or setter reads or writes one field. Every value, the ids and the discount included, is kept as
 * the string the server sends. Nothing here parses or checks the values, and a missing key leaves
 * its field null. The setters let code build a row without JSON, as with the banner rows the app
 * makes itself.
 */
package fenriTia.response.catSubcatCouponsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coupon or offer row of the category, search and filter lists. A row titled "BannerAds" is
 * made by the app itself and stands for a banner whose ad spot is its id.
 */
public class BaseResponseModel {

    /**
     * Kept apart from link below; the model does not choose between the two.
     */
    @Expose
    @SerializedName("Aff_Link")
    private String affLink;
    @Expose
    @SerializedName("Cats_Text")
    private String catsText;
    /**
     * Null when the row has no such key; no default is filled in.
     */
    @Expose
    @SerializedName("Coupon")
    private String coupon;
    /**
     * Separate from id below; both are kept as sent, and neither is derived from the other.
     */
    @Expose
    @SerializedName("CouponId")
    private String couponId;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("Discount")
    private String discount;
    /**
     * A single string, not a list; any splitting is left to the code that reads it.
     */
    @Expose
    @SerializedName("Final_Cat_List")
    private String finalCatList;
    /**
     * On a banner row made by the app, this holds the ad spot rather than a server id.
     */
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("Link")
    private String link;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Store_Id")
    private String storeId;
    /**
     * Two logo keys are mapped side by side, and nothing here chooses between them.
     */
    @Expose
    @SerializedName("Store_Logo")
    private String storeLogo;
    @Expose
    @SerializedName("Store_LogoV2")
    private String storeLogoV2;
    @Expose
    @SerializedName("Store_Name")
    private String storeName;
    /**
     * Holds "BannerAds" on banner rows the app makes itself, and that value is how those rows are
     * told apart.
     */
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * Left as the raw string; it is not parsed into a date here.
     */
    @Expose
    @SerializedName("ValidityDate")
    private String validityDate;

    public String getAffLink() {
        return affLink;
    }

    public void setAffLink(String affLink) {
        this.affLink = affLink;
    }

    public String getCatsText() {
        return catsText;
    }

    public void setCatsText(String catsText) {
        this.catsText = catsText;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFinalCatList() {
        return finalCatList;
    }

    public void setFinalCatList(String finalCatList) {
        this.finalCatList = finalCatList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreLogoV2() {
        return storeLogoV2;
    }

    public void setStoreLogoV2(String storeLogoV2) {
        this.storeLogoV2 = storeLogoV2;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }
}
