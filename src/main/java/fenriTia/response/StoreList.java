/*
 * Describes one store in a category reply's StoreList: an id, a name, a category, a link, two logo
 * keys and a coupon count, all kept as the Strings Gson reads.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreList {

    /**
     * Coupon_Count is a String, so a JSON 12 is read as "12". Comparing or summing counts needs
     * Integer.parseInt, which throws NumberFormatException on a value such as "12.0".
     */
    @Expose
    @SerializedName("Coupon_Count")
    private String couponCount;
    @Expose
    @SerializedName("Store_Cat")
    private String storeCat;
    @Expose
    @SerializedName("Store_Id")
    private String storeId;
    /**
     * Store_Link is kept as given, and nothing here checks that it is a well-formed URL.
     */
    @Expose
    @SerializedName("Store_Link")
    private String storeLink;
    @Expose
    @SerializedName("Store_Logo")
    private String storeLogo;
    /**
     * Store_LogoV2 is a separate key from Store_Logo, so either can be null while the other is
     * set.
     */
    @Expose
    @SerializedName("Store_LogoV2")
    private String storeLogoV2;
    @Expose
    @SerializedName("Store_Name")
    private String storeName;

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getStoreCat() {
        return storeCat;
    }

    public void setStoreCat(String storeCat) {
        this.storeCat = storeCat;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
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

}
