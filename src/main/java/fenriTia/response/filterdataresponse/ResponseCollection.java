/*
 * Describes one filter-data entry with mixed field types. The coupon text, coupon and store ids,
 * names, status and ValidityDate are String, while links, logos, category fields and Id stay
 * Object. Gson turns JSON text, numbers or booleans into the String fields and leaves the Object
 * fields in its default mapping of Double, String, Boolean, Map or List.
 */
package fenriTia.response.filterdataresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the coupon package's ResponseCollection, this class is not Serializable and has no
 * viewType or isLoaded fields.
 */
public class ResponseCollection {

    @SerializedName("Aff_Link")
    @Expose
    private Object affLink;
    @SerializedName("Cats_Text")
    @Expose
    private Object catsText;
    @SerializedName("Coupon")
    @Expose
    private String coupon;
    /**
     * CouponId is a String here but stays Object in this package's Response. So "CouponId": 105
     * reads as "105" in this class and as Double 105.0 there.
     */
    @SerializedName("CouponId")
    @Expose
    private String couponId;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Discount")
    @Expose
    private String discount;
    @SerializedName("Final_Cat_List")
    @Expose
    private Object finalCatList;
    /**
     * Id stays Object, so a numeric Id arrives as a Double: 7 becomes 7.0.
     * Integer.valueOf(7).equals(getId()) is then false, so compare through Number instead.
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    @SerializedName("Link")
    @Expose
    private Object link;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Store_Id")
    @Expose
    private String storeId;
    @SerializedName("Store_Logo")
    @Expose
    private Object storeLogo;
    @SerializedName("Store_LogoV2")
    @Expose
    private Object storeLogoV2;
    @SerializedName("Store_Name")
    @Expose
    private String storeName;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * ValidityDate is kept as text exactly as received; this class does no date parsing.
     */
    @SerializedName("ValidityDate")
    @Expose
    private String validityDate;

    public Object getAffLink() {
        return affLink;
    }

    public Object getCatsText() {
        return catsText;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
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

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public Object getStoreLogo() {
        return storeLogo;
    }

    public Object getStoreLogoV2() {
        return storeLogoV2;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValidityDate() {
        return validityDate;
    }

    /**
     * Setters store each value unchecked. An Object field set to a custom type is later written by
     * Gson according to that runtime type.
     */
    public void setAffLink(Object affLink) {
        this.affLink = affLink;
    }

    public void setCatsText(Object catsText) {
        this.catsText = catsText;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(Object storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreLogoV2(Object storeLogoV2) {
        this.storeLogoV2 = storeLogoV2;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

}
