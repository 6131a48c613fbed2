/*
 * Maps the single coupon object of the coupon filter reply, using the same seventeen JSON keys as
 * ResponseCollection in this package. Every field is declared as Object, so Gson accepts any JSON
 * value for any key. Strings come back as String, numbers as Double, arrays as lists and objects
 * as maps. Callers must check the runtime type before casting, and a key absent from the JSON
 * gives null.
 */
package fenriTia.response.couponfilterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * A numeric id sent as a JSON number becomes a Double, so 42 reads back as 42.0, and
     * String.valueOf gives "42.0", not "42".
     */
    @SerializedName("CouponId")
    @Expose
    private Object couponId;
    @SerializedName("Type")
    @Expose
    private Object type;
    @SerializedName("Title")
    @Expose
    private Object title;
    @SerializedName("Description")
    @Expose
    private Object description;
    /**
     * Held as whatever JSON value was sent; nothing here parses it into a date type.
     */
    @SerializedName("ValidityDate")
    @Expose
    private Object validityDate;
    @SerializedName("Coupon")
    @Expose
    private Object coupon;
    @SerializedName("Link")
    @Expose
    private Object link;
    @SerializedName("Status")
    @Expose
    private Object status;
    /**
     * The same Double rule applies: a JSON number 10 reads as 10.0, while a quoted "10" stays the
     * String "10".
     */
    @SerializedName("Discount")
    @Expose
    private Object discount;
    @SerializedName("Cats_Text")
    @Expose
    private Object catsText;
    @SerializedName("Store_Name")
    @Expose
    private Object storeName;
    @SerializedName("Store_Id")
    @Expose
    private Object storeId;
    /**
     * A JSON array here arrives as a java.util.List of generic elements, and objects inside it
     * arrive as maps keyed by their JSON names.
     */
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
     * Id is a separate key from CouponId; Gson fills each field from its own JSON name and never
     * copies one into the other.
     */
    @SerializedName("Id")
    @Expose
    private Object id;

    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(Object validityDate) {
        this.validityDate = validityDate;
    }

    public Object getCoupon() {
        return coupon;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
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

    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public Object getCatsText() {
        return catsText;
    }

    public void setCatsText(Object catsText) {
        this.catsText = catsText;
    }

    public Object getStoreName() {
        return storeName;
    }

    public void setStoreName(Object storeName) {
        this.storeName = storeName;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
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
