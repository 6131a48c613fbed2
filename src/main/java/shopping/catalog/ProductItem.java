/*
 * Models one catalog product as Gson reads it from an element of ProductResponse's
 * ResponseCollection. Gson fills the private fields directly by reflection through their
 * @SerializedName keys, so the getters and setters serve only the app's own code, and renaming
 * them does not change parsing. Each product nests its extra images as ProductImage objects and
 * its options as ProductVariant objects. Every field is a boxed or reference type, so any key
 * missing from the JSON leaves that field null.
 */
package shopping.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProductItem {


    /**
     * Bound to the JSON key Id; the Java field name can change freely, but the key string must
     * match the server's key exactly, case included.
     */
    @SerializedName("Id")
    @Expose
    private Integer productId;
    @SerializedName("ProductCategory")
    @Expose
    private String productCategory;
    @SerializedName("ProductSubCategory")
    @Expose
    private String productSubCategory;
    /**
     * Typed String although it holds an identifier, so Gson reads a JSON number such as 12 into
     * the string "12".
     */
    @SerializedName("ProductCategoryId")
    @Expose
    private String productCategoryId;
    @SerializedName("ProductSubCategoryId")
    @Expose
    private String productSubCategoryId;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Double, so a JSON integer such as 499 parses to 499.0, and an absent Price leaves null.
     */
    @SerializedName("Price")
    @Expose
    private Double price;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("DeliveryDays")
    @Expose
    private String deliveryDays;
    @SerializedName("ReturnDays")
    @Expose
    private String returnDays;
    @SerializedName("ProductDeliveryCharges")
    @Expose
    private String productDeliveryCharges;
    /**
     * The explicit null matches the default. A response without ImagesList leaves this null rather
     * than empty, so iterate it only after a null check.
     */
    @SerializedName("ImagesList")
    @Expose
    private List<ProductImage> imagesList = null;
    /**
     * The same null-when-absent rule applies to VarientList.
     */
    @SerializedName("VarientList")
    @Expose
    private List<ProductVariant> varientList = null;

    /**
     * @return The id
     */

    public Integer getId() {
        return productId;
    }

    /**
     * @return The productCategory
     */

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    /**
     * @return The title
     */

    public String getTitle() {
        return title;
    }

    public String getProductDeliveryCharges() {
        return productDeliveryCharges;
    }

    /**
     * @return The description
     */

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this item.
     */
    public List<ProductImage> getImagesList() {
        return imagesList;
    }

    public List<ProductVariant> getVarientList() {
        return varientList;
    }

    /**
     * @return The imageUrl
     */

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductSubCategory() {
        return productSubCategory;
    }

    public String getProductSubCategoryId() {
        return productSubCategoryId;
    }


    /**
     * @return The price
     */

    public Double getPrice() {
        return price;
    }

    /**
     * @return The deliveryDays
     */

    public String getDeliveryDays() {
        return deliveryDays;
    }

    public String getReturnDays() {
        return returnDays;
    }

    public void setDeliveryDays(String deliveryDays) {
        this.deliveryDays = deliveryDays;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.productId = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReturnDays(String returnDays) {
        this.returnDays = returnDays;
    }

    public void setProductSubCategory(String productSubCategory) {
        this.productSubCategory = productSubCategory;
    }

    public void setProductSubCategoryId(String productSubCategoryId) {
        this.productSubCategoryId = productSubCategoryId;
    }

    public void setProductDeliveryCharges(String productDeliveryCharges) {
        this.productDeliveryCharges = productDeliveryCharges;
    }

    public void setImagesList(List<ProductImage> imagesList) {
        this.imagesList = imagesList;
    }

    public void setVarientList(List<ProductVariant> varientList) {
        this.varientList = varientList;
    }

}
