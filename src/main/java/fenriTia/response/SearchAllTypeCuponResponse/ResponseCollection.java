/*
 * Represents one coupon item from a search reply. Every field is a String bound to the same JSON
 * key as in the Object-typed Response of this package. Each accessor carries @Override, so it
 * replaces a method declared in BaseResponseModel, and code holding a BaseResponseModel reference
 * reaches these fields through those calls. Gson fills the fields directly rather than through the
 * setters.
 */
package fenriTia.response.SearchAllTypeCuponResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenriTia.response.catSubcatCouponsResponse.BaseResponseModel;

/**
 * Gson creates this subclass only when it is the requested type. A field declared as
 * BaseResponseModel does not decode into it without a registered adapter.
 */
public class ResponseCollection extends BaseResponseModel {

    /**
     * String fields take a JSON number as its text and true or false as "true" or "false", but a
     * JSON object or array here makes Gson throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("Aff_Link")
    private String affLink;
    @Expose
    @SerializedName("Cats_Text")
    private String catsText;
    @Expose
    @SerializedName("Coupon")
    private String coupon;
    /**
     * CouponId 42 reads as "42" here, unlike the Object-typed Response, where it becomes Double
     * 42.0.
     */
    @Expose
    @SerializedName("CouponId")
    private String couponId;
    @Expose
    @SerializedName("Description")
    private String description;
    /**
     * A Discount of 15 is stored as "15" and 15.5 as "15.5", so any arithmetic needs the caller to
     * parse the value.
     */
    @Expose
    @SerializedName("Discount")
    private String discount;
    @Expose
    @SerializedName("Final_Cat_List")
    private String finalCatList;
    @Expose
    @SerializedName("Link")
    private String link;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Store_Id")
    private String storeId;
    @Expose
    @SerializedName("Store_Logo")
    private String storeLogo;
    @Expose
    @SerializedName("Store_LogoV2")
    private String storeLogoV2;
    @Expose
    @SerializedName("Store_Name")
    private String storeName;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * ValidityDate stays raw text and is not converted to a date.
     */
    @Expose
    @SerializedName("ValidityDate")
    private String validityDate;

    /**
     * Dynamic dispatch means that a BaseResponseModel reference pointing at a ResponseCollection
     * returns the value decoded into this class's field.
     */
    @Override
    public String getAffLink() {
        return affLink;
    }

    /**
     * The setters also override, so writes land in this subclass's fields and a later call to the
     * overriding getter returns the same value.
     */
    @Override
    public void setAffLink(String affLink) {
        this.affLink = affLink;
    }

    @Override
    public String getCatsText() {
        return catsText;
    }

    @Override
    public void setCatsText(String catsText) {
        this.catsText = catsText;
    }

    @Override
    public String getCoupon() {
        return coupon;
    }

    @Override
    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    @Override
    public String getCouponId() {
        return couponId;
    }

    @Override
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDiscount() {
        return discount;
    }

    @Override
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Override
    public String getFinalCatList() {
        return finalCatList;
    }

    @Override
    public void setFinalCatList(String finalCatList) {
        this.finalCatList = finalCatList;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getStoreLogo() {
        return storeLogo;
    }

    @Override
    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    @Override
    public String getStoreLogoV2() {
        return storeLogoV2;
    }

    @Override
    public void setStoreLogoV2(String storeLogoV2) {
        this.storeLogoV2 = storeLogoV2;
    }

    @Override
    public String getStoreName() {
        return storeName;
    }

    @Override
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getValidityDate() {
        return validityDate;
    }

    @Override
    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

}
