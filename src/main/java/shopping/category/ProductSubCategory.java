package shopping.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Gson model for one subcategory. It is Serializable so it can be passed between components by
 * Java serialization; all its field types are serializable too.
 */
public class ProductSubCategory implements Serializable {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("ProductSubCategory")
    @Expose
    private String productSubCategory;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * The price bounds arrive as strings; compare them only after parsing, as string order differs
     * from numeric order (e.g. "9" sorts after "10").
     */
    @SerializedName("MinPrice")
    @Expose
    private String minPrice;
    @SerializedName("MaxPrice")
    @Expose
    private String maxPrice;
    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        // Null when the Id key is absent, since the field is boxed.
        return id;
    }

    /**
     *
     * @return
     * The image
     */
    public String getImage() {
        return image;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }


    /**
     *
     * @return
     * The productSubCategory
     */
    public String getProductSubCategory() {
        return productSubCategory;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @param image
     * The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     *
     * @param productSubCategory
     * The ProductSubCategory
     */
    public void setProductSubCategory(String productSubCategory) {
        this.productSubCategory = productSubCategory;
    }




}
