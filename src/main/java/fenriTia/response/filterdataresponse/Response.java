/*
 * Holds the single Response object of the filter-data envelope. Every field is typed Object, so
 * Gson accepts any JSON shape and callers must test types before use. Its keys overlap the coupon
 * record's but are not the same: it adds CouponId, reads ValidityDate with no underscore, and
 * lacks keys such as Action, Seq and Tags.
 */
package fenriTia.response.filterdataresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("Aff_Link")
    @Expose
    private Object affLink;
    @SerializedName("Cats_Text")
    @Expose
    private Object catsText;
    @SerializedName("Coupon")
    @Expose
    private Object coupon;
    /**
     * CouponId is Object, so a numeric id such as 105 comes back as Double 105.0. Read it through
     * Number.intValue() rather than casting.
     */
    @SerializedName("CouponId")
    @Expose
    private Object couponId;
    @SerializedName("Description")
    @Expose
    private Object description;
    @SerializedName("Discount")
    @Expose
    private Object discount;
    @SerializedName("Final_Cat_List")
    @Expose
    private Object finalCatList;
    @SerializedName("Id")
    @Expose
    private Object id;
    @SerializedName("Link")
    @Expose
    private Object link;
    @SerializedName("Status")
    @Expose
    private Object status;
    @SerializedName("Store_Id")
    @Expose
    private Object storeId;
    @SerializedName("Store_Logo")
    @Expose
    private Object storeLogo;
    @SerializedName("Store_LogoV2")
    @Expose
    private Object storeLogoV2;
    @SerializedName("Store_Name")
    @Expose
    private Object storeName;
    @SerializedName("Title")
    @Expose
    private Object title;
    @SerializedName("Type")
    @Expose
    private Object type;
    /**
     * The key is ValidityDate with no underscore. Gson matches names exactly, so JSON that sends
     * Validity_Date leaves this field null.
     */
    @SerializedName("ValidityDate")
    @Expose
    private Object validityDate;

    /**
     * Getters return the stored reference with no copy, so a Map or List that Gson parsed into a
     * field can be changed through the returned value.
     */
    public Object getAffLink() {
        return affLink;
    }

    public Object getCatsText() {
        return catsText;
    }

    public Object getCoupon() {
        return coupon;
    }

    public Object getCouponId() {
        return couponId;
    }

    public Object getDescription() {
        return description;
    }

    public Object getDiscount() {
        return discount;
    }

    public Object getFinalCatList() {
        return finalCatList;
    }

    public Object getId() {
        return id;
    }

    public Object getLink() {
        return link;
    }

    public Object getStatus() {
        return status;
    }

    public Object getStoreId() {
        return storeId;
    }

    public Object getStoreLogo() {
        return storeLogo;
    }

    public Object getStoreLogoV2() {
        return storeLogoV2;
    }

    public Object getStoreName() {
        return storeName;
    }

    public Object getTitle() {
        return title;
    }

    public Object getType() {
        return type;
    }

    public Object getValidityDate() {
        return validityDate;
    }

    /**
     * Setters take any Object. On serialization Gson writes each value by its runtime type and
     * drops the key when the value is null, unless serializeNulls is on.
     */
    public void setAffLink(Object affLink) {
        this.affLink = affLink;
    }

    public void setCatsText(Object catsText) {
        this.catsText = catsText;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public void setFinalCatList(Object finalCatList) {
        this.finalCatList = finalCatList;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(Object storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreLogoV2(Object storeLogoV2) {
        this.storeLogoV2 = storeLogoV2;
    }

    public void setStoreName(Object storeName) {
        this.storeName = storeName;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setValidityDate(Object validityDate) {
        this.validityDate = validityDate;
    }

}
