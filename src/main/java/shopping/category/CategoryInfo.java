/*
 * Holds the category object that SubCategoryResponse binds under its Response key, with an Integer
 * Id and with the ProductSubCategory and Image values left as Object.
 */
package shopping.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryInfo {


    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Object lets Gson accept any JSON shape here: a JSON string arrives as a String and an object
     * as a LinkedTreeMap, so cast only after checking the type.
     */
    @SerializedName("ProductSubCategory")
    @Expose
    private Object productSubCategory;
    @SerializedName("Image")
    @Expose
    private Object image;

    /**
     * @return The id
     */

    public Integer getId() {
        return id;
    }

    /**
     * @return The image
     */

    public Object getImage() {
        return image;
    }

    /**
     * @return The productSubCategory
     */
    public Object getProductSubCategory() {
        return productSubCategory;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setProductSubCategory(Object productSubCategory) {
        this.productSubCategory = productSubCategory;
    }

}
