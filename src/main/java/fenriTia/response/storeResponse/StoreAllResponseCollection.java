/*
 * Holds one store entry from the "ResponseCollection" array of StoreAllResponse, filled by Gson
 * from the keys named in @SerializedName. Coupon_Count arrives as text, so a count such as "15"
 * needs parsing before use. A missing key leaves its field null.
 */
package fenriTia.response.storeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreAllResponseCollection {

    @SerializedName("Coupon_Count")
    @Expose
    private String couponCount;
    /**
     * The key is "ID" in capitals. Gson matches keys case-sensitively, so a payload that sends
     * "Id", as the other record types use, leaves this field null.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Store_Cat")
    @Expose
    private String storeCat;
    @SerializedName("Store_Id")
    @Expose
    private String storeId;
    @SerializedName("Store_Link")
    @Expose
    private String storeLink;
    @SerializedName("Store_Logo")
    @Expose
    private String storeLogo;
    @SerializedName("Store_LogoV2")
    @Expose
    private String storeLogoV2;

    public String getCouponCount() {
        return couponCount;
    }

    public Integer getID() {
        return iD;
    }

    public String getStoreCat() {
        return storeCat;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLink() {
        return storeLink;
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

    /**
     * Declared after the getters. Field order makes no difference to how Gson matches keys, so
     * this still binds Store_Name.
     */
    @SerializedName("Store_Name")
    @Expose
    private String storeName;

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public void setStoreCat(String storeCat) {
        this.storeCat = storeCat;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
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


}
