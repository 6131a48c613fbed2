/*
 * Holds one coupon entry from the ResponseCollection array with concretely typed fields, mostly
 * String, so Gson converts JSON values while parsing instead of leaving raw Objects. Two extra
 * fields, viewType and isLoaded, are read and written under their own keys and can also be set
 * locally after parsing. The class is Serializable, so instances can travel through Java
 * serialization as well as JSON.
 */
package fenriTia.response.cuponResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so whatever object affId holds at runtime
 * must itself be Serializable, or writeObject throws NotSerializableException. No serialVersionUID
 * is declared, so the JVM computes one from the class shape, and changing the fields stops older
 * serialized data from being read.
 */
public class ResponseCollection implements Serializable {

    @SerializedName("Action")
    @Expose
    private String action;
    /**
     * affId is the only field here that stays Object, so a JSON number arrives as Double and a
     * string as String.
     */
    @SerializedName("Aff_Id")
    @Expose
    private Object affId;
    @SerializedName("Aff_Link")
    @Expose
    private String affLink;
    @SerializedName("Cats_Text")
    @Expose
    private String catsText;
    @SerializedName("Cm_Cid")
    @Expose
    private String cmCid;
    @SerializedName("Coupon")
    @Expose
    private String coupon;
    @SerializedName("Created_Date")
    @Expose
    private String createdDate;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Discount")
    @Expose
    private String discount;
    @SerializedName("Final_Cat_List")
    @Expose
    private String finalCatList;
    /**
     * Gson reads Id into an Integer. The values 42, "42" and 42.0 all give 42, but 42.5 makes
     * parsing fail, and a missing key leaves null.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Link")
    @Expose
    private String link;
    /**
     * String fields take JSON numbers and booleans as text, so "Seq": 3 becomes "3". A JSON object
     * or array in such a field makes parsing throw.
     */
    @SerializedName("Seq")
    @Expose
    private String seq;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Store_Id")
    @Expose
    private String storeId;
    @SerializedName("Store_Logo")
    @Expose
    private String storeLogo;
    @SerializedName("Store_LogoV2")
    @Expose
    private String storeLogoV2;
    @SerializedName("Store_Name")
    @Expose
    private String storeName;
    @SerializedName("Tags")
    @Expose
    private String tags;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Validity_Date")
    @Expose
    private String validityDate;
    @SerializedName("Validity_Unix")
    @Expose
    private String validityUnix;
    @SerializedName("viewType")
    @Expose
    private Integer viewType;
    /**
     * Primitive boolean, so a missing isLoaded key or a JSON null both leave false rather than
     * null.
     */
    @SerializedName("isLoaded")
    @Expose
    private boolean isLoaded;


    public String getAction() {
        return action;
    }

    public Object getAffId() {
        return affId;
    }

    public String getAffLink() {
        return affLink;
    }

    public String getCatsText() {
        return catsText;
    }

    public String getCmCid() {
        return cmCid;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFinalCatList() {
        return finalCatList;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getSeq() {
        return seq;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreLogoV2() {
        return storeLogoV2;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTags() {
        return tags;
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

    public String getValidityUnix() {
        return validityUnix;
    }
    /**
     * viewType is an Integer, so for an entry whose JSON lacks the key this returns null, and
     * unboxing that into an int throws NullPointerException.
     */
    public Integer getViewType() {
        return viewType;
    }

    /**
     * Follows the JavaBeans boolean style, so the pair is isLoaded() and setLoaded(), not
     * getIsLoaded().
     */
    public boolean isLoaded() {
        return isLoaded;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAffId(Object affId) {
        this.affId = affId;
    }

    public void setAffLink(String affLink) {
        this.affLink = affLink;
    }

    public void setCatsText(String catsText) {
        this.catsText = catsText;
    }

    public void setCmCid(String cmCid) {
        this.cmCid = cmCid;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFinalCatList(String finalCatList) {
        this.finalCatList = finalCatList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreLogoV2(String storeLogoV2) {
        this.storeLogoV2 = storeLogoV2;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTags(String tags) {
        this.tags = tags;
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

    public void setValidityUnix(String validityUnix) {
        this.validityUnix = validityUnix;
    }

    /**
     * Setting viewType or loaded after parsing changes only this object. If the entry is
     * serialized again, Gson writes both back under the keys viewType and isLoaded.
     */
    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }
}
