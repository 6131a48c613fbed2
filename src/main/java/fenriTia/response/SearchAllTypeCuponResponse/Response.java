/*
 * Mirrors the coupon keys of a search reply with every field typed Object, so Gson keeps whatever
 * JSON shape arrives instead of forcing a type. SearchAllTypeCuponRespnse holds one of these under
 * its Response key. ResponseCollection repeats the same keys as String fields for list items.
 * Callers must check the runtime type before casting the result of any getter.
 */
package fenriTia.response.SearchAllTypeCuponResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Gson handles Object fields by JSON shape: a string becomes String, a number Double, true or
     * false Boolean, an object LinkedTreeMap and an array ArrayList, while null stays null.
     */
    @Expose
    @SerializedName("Aff_Link")
    private Object affLink;
    @Expose
    @SerializedName("Cats_Text")
    private Object catsText;
    @Expose
    @SerializedName("Coupon")
    private Object coupon;
    /**
     * A numeric CouponId such as 42 becomes Double 42.0, so an id string built from it reads
     * "42.0", not "42".
     */
    @Expose
    @SerializedName("CouponId")
    private Object couponId;
    @Expose
    @SerializedName("Description")
    private Object description;
    /**
     * A Discount of 10 arrives as Double 10.0, so casting it to String throws ClassCastException,
     * while String.valueOf gives "10.0".
     */
    @Expose
    @SerializedName("Discount")
    private Object discount;
    /**
     * If Final_Cat_List comes as an array, this holds an ArrayList whose elements follow the same
     * type rules.
     */
    @Expose
    @SerializedName("Final_Cat_List")
    private Object finalCatList;
    @Expose
    @SerializedName("Link")
    private Object link;
    @Expose
    @SerializedName("Status")
    private Object status;
    @Expose
    @SerializedName("Store_Id")
    private Object storeId;
    @Expose
    @SerializedName("Store_Logo")
    private Object storeLogo;
    /**
     * Store_Logo and Store_LogoV2 are separate keys, each decoded on its own, so either may be
     * null while the other is set.
     */
    @Expose
    @SerializedName("Store_LogoV2")
    private Object storeLogoV2;
    @Expose
    @SerializedName("Store_Name")
    private Object storeName;
    @Expose
    @SerializedName("Title")
    private Object title;
    @Expose
    @SerializedName("Type")
    private Object type;
    /**
     * ValidityDate is not parsed into a date type, so a string value stays the raw String.
     */
    @Expose
    @SerializedName("ValidityDate")
    private Object validityDate;

    public Object getAffLink() {
        return affLink;
    }

    public void setAffLink(Object affLink) {
        this.affLink = affLink;
    }

    public Object getCatsText() {
        return catsText;
    }

    public void setCatsText(Object catsText) {
        this.catsText = catsText;
    }

    public Object getCoupon() {
        return coupon;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
    }

    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public Object getFinalCatList() {
        return finalCatList;
    }

    public void setFinalCatList(Object finalCatList) {
        this.finalCatList = finalCatList;
    }

    public Object getLink() {
        return link;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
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

    public Object getStoreName() {
        return storeName;
    }

    public void setStoreName(Object storeName) {
        this.storeName = storeName;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(Object validityDate) {
        this.validityDate = validityDate;
    }

}
