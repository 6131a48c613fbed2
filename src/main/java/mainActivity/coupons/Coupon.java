/*
 * Gson holder for one coupon. Each field maps to the capitalised JSON key in its SerializedName,
 * and every value, Discount included, is kept as a string. There are no setters, so the values
 * come only from parsed JSON, and a key missing from the JSON reads back as null.
 */
package mainActivity.coupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coupon of the dashboard's coupon card, as the announcement/feature config sends it.
 */
public class Coupon {
    @SerializedName("StoreLogo")
    @Expose
    private String storeLogo;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("Coupon")
    @Expose
    private String coupon;
    @SerializedName("AffLink")
    @Expose
    private String affLink;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * The discount stays text, so any number in it must be parsed by whoever reads it.
     */
    @SerializedName("Discount")
    @Expose
    private String discount;

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getAffLink() {
        return affLink;
    }

    public String getType() {
        return type;
    }

    public String getDiscount() {
        return discount;
    }
}
