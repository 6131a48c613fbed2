/*
 * Describes one variant entry of a product, with size, colour, SKU, quantity, price, discount and
 * cashback values, as Gson reads it from ProductItem's VarientList. Fields are bound by their
 * @SerializedName keys. The only primitive field is selected, which has a setter so it can be
 * changed after parsing.
 */
package shopping.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductVariant {


    @SerializedName("Id")
    @Expose
    private Integer variantId;
    @SerializedName("Size")
    @Expose
    private String size;
    /**
     * Integer, so a fractional JSON value such as 2.5 under Color makes Gson fail the whole parse.
     */
    @SerializedName("Color")
    @Expose
    private Integer color;
    @SerializedName("SKU")
    @Expose
    private String sku;
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("Price")
    @Expose
    private Double price;
    /**
     * Double, so a SizeId of 3 is held as 3.0. Compare two of these ids with equals, because == on
     * Double objects compares references.
     */
    @SerializedName("SizeId")
    @Expose
    private Double sizeId;
    @SerializedName("Discount")
    @Expose
    private Double discount;
    @SerializedName("DiscountedPrice")
    @Expose
    private Double discountedPrice;
    @SerializedName("MaxOneAdBalance")
    @Expose
    private Double maxOneAdBalance;
    @SerializedName("OneAdCashback")
    @Expose
    private Double oneAdCashback;

    /**
     * Primitive boolean under the key isSelected, so a response without that key leaves it false.
     * Serializing always writes it, whereas Gson by default omits the boxed fields when they are
     * null.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean selected ;

    public boolean isSelected() {
        return selected;
    }




    public Integer getColor() {
        return color;
    }

    public Double getDiscount() {
        return discount;
    }


    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    /**
     * @return The id
     */

    public Integer getId() {
        return variantId;
    }

    public Double getMaxOneAdBalance() {
        return maxOneAdBalance;
    }

    public Double getOneAdCashback() {
        return oneAdCashback;
    }

    /**
     * @return The price
     */

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * @return The size
     */

    public String getSize() {
        return size;
    }

    public Double getSizeId() {
        return sizeId;
    }

    /**
     * getsKU and setsKU are the accessors for sku; Gson ignores these method names and binds the
     * field to the SKU key.
     */
    public String getsKU() {
        return sku;
    }


    public void setColor(Integer color) {
        this.color = color;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setId(Integer id) {
        this.variantId = id;
    }

    public void setMaxOneAdBalance(Double maxOneAdBalance) {
        this.maxOneAdBalance = maxOneAdBalance;
    }

    public void setOneAdCashback(Double oneAdCashback) {
        this.oneAdCashback = oneAdCashback;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeId(Double sizeId) {
        this.sizeId = sizeId;
    }

    public void setsKU(String sKU) {
        this.sku = sKU;
    }


}
