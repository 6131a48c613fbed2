/*
 * Maps one coupon entry of the ResponseCollection list in the coupon filter reply. Its keys match
 * the single Response object in this package, but most fields are typed String. Link, Cats_Text,
 * Final_Cat_List, the two store logos, Aff_Link and Id stay Object. Gson fills each field from the
 * key named in its annotation, and the accessors only pass values through.
 */
package fenriTia.response.couponfilterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCollection {

    /**
     * String fields take JSON strings, numbers and booleans, and Gson turns the number 42 into the
     * String "42" rather than "42.0". A JSON object or array under one of these keys throws
     * JsonSyntaxException and fails the whole parse.
     */
    @SerializedName("CouponId")
    @Expose
    private String couponId;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Kept as the raw string sent, so any date parsing is left to the caller.
     */
    @SerializedName("ValidityDate")
    @Expose
    private String validityDate;
    @SerializedName("Coupon")
    @Expose
    private String coupon;
    @SerializedName("Link")
    @Expose
    private Object link;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * A String, so a numeric discount keeps its exact text: 12.50 stays "12.50", unlike the Object
     * field with the same key in Response, which would yield 12.5.
     */
    @SerializedName("Discount")
    @Expose
    private String discount;
    /**
     * Object fields here accept any JSON shape, so these keys may carry strings, numbers, arrays
     * or objects without breaking the parse of the rest of the entry.
     */
    @SerializedName("Cats_Text")
    @Expose
    private Object catsText;
    @SerializedName("Store_Name")
    @Expose
    private String storeName;
    @SerializedName("Store_Id")
    @Expose
    private String storeId;
    @SerializedName("Final_Cat_List")
    @Expose
    private Object finalCatList;
    @SerializedName("Store_Logo")
    @Expose
    private Object storeLogo;
    @SerializedName("Store_LogoV2")
    @Expose
    private Object storeLogoV2;
    @SerializedName("Aff_Link")
    @Expose
    private Object affLink;
    /**
     * Like Link and Aff_Link, Id stays Object, so its runtime type follows the JSON value: a
     * number gives a Double and a string gives a String.
     */
    @SerializedName("Id")
    @Expose
    private Object id;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public Object getLink() {
        return link;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Object getCatsText() {
        return catsText;
    }

    public void setCatsText(Object catsText) {
        this.catsText = catsText;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Object getFinalCatList() {
        return finalCatList;
    }

    public void setFinalCatList(Object finalCatList) {
        this.finalCatList = finalCatList;
    }

    public Object getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(Object storeLogo) {
        this.storeLogo = storeLogo;
    }

    public Object getStoreLogoV2() {
        return storeLogoV2;
    }

    public void setStoreLogoV2(Object storeLogoV2) {
        this.storeLogoV2 = storeLogoV2;
    }

    public Object getAffLink() {
        return affLink;
    }

    public void setAffLink(Object affLink) {
        this.affLink = affLink;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }
}
