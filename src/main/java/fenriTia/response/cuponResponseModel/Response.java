/*
 * Holds one coupon record as Gson reads it from the envelope's Response key. Every field is typed
 * Object, so any JSON shape is accepted and callers must check types or cast. Getters and setters
 * only pass values through and keep no shared state.
 */
package fenriTia.response.cuponResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-arg constructor and sets fields by reflection, so
 * parsing does not need the setters.
 */
public class Response
{

    /**
     * For a field of type Object, Gson maps a JSON string to String, a number to Double, a boolean
     * to Boolean, an object to a Map and an array to a List. JSON null or a missing key leaves
     * null.
     */
    @SerializedName("Action")
    @Expose
    private Object action;
    @SerializedName("Aff_Id")
    @Expose
    private Object affId;
    @SerializedName("Aff_Link")
    @Expose
    private Object affLink;
    @SerializedName("Cats_Text")
    @Expose
    private Object catsText;
    @SerializedName("Cm_Cid")
    @Expose
    private Object cmCid;
    @SerializedName("Coupon")
    @Expose
    private Object coupon;
    @SerializedName("Created_Date")
    @Expose
    private Object createdDate;
    @SerializedName("Description")
    @Expose
    private Object description;
    @SerializedName("Discount")
    @Expose
    private Object discount;
    @SerializedName("Final_Cat_List")
    @Expose
    private Object finalCatList;
    /**
     * Because the type is Object, "Id": 42 arrives as Double 42.0. Casting getId() to Integer
     * therefore throws ClassCastException, so convert through Number instead.
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    @SerializedName("Link")
    @Expose
    private Object link;
    @SerializedName("Seq")
    @Expose
    private Object seq;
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
    @SerializedName("Tags")
    @Expose
    private Object tags;
    @SerializedName("Title")
    @Expose
    private Object title;
    @SerializedName("Type")
    @Expose
    private Object type;
    @SerializedName("Validity_Date")
    @Expose
    private Object validityDate;
    /**
     * A number here such as 1700000000 comes back as Double and prints as 1.7E9 through toString.
     * Take longValue() from the Number to get the exact whole value.
     */
    @SerializedName("Validity_Unix")
    @Expose
    private Object validityUnix;

    /**
     * Returns the field as stored with no conversion, so the runtime type depends on which JSON
     * value was parsed into it.
     */
    public Object getAction() {
        return action;
    }

    public Object getAffId() {
        return affId;
    }

    public Object getAffLink() {
        return affLink;
    }

    public Object getCatsText() {
        return catsText;
    }

    public Object getCmCid() {
        return cmCid;
    }

    public Object getCoupon() {
        return coupon;
    }

    public Object getCreatedDate() {
        return createdDate;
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

    public Object getSeq() {
        return seq;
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

    public Object getTags() {
        return tags;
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

    public Object getValidityUnix() {
        return validityUnix;
    }

    /**
     * Setters accept any Object. When Gson writes the object back to JSON it serializes each value
     * by its runtime type, and it leaves out null fields unless serializeNulls is enabled.
     */
    public void setAction(Object action) {
        this.action = action;
    }

    public void setAffId(Object affId) {
        this.affId = affId;
    }

    public void setAffLink(Object affLink) {
        this.affLink = affLink;
    }

    public void setCatsText(Object catsText) {
        this.catsText = catsText;
    }

    public void setCmCid(Object cmCid) {
        this.cmCid = cmCid;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
    }

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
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

    public void setSeq(Object seq) {
        this.seq = seq;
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

    public void setTags(Object tags) {
        this.tags = tags;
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

    public void setValidityUnix(Object validityUnix) {
        this.validityUnix = validityUnix;
    }

}
