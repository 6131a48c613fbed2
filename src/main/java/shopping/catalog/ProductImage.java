/*
 * Holds one product image as Gson reads it from a JSON object with the keys Id, ImageUrl and
 * ImageOrder; ProductItem keeps a list of these under its ImagesList key.
 */
package shopping.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductImage {
    @SerializedName("Id")
    @Expose
    private Integer imageId;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * Boxed Integer, so a missing ImageOrder key leaves null, and unboxing that null to an int
     * throws a NullPointerException.
     */
    @SerializedName("ImageOrder")
    @Expose
    private Integer imageOrder;


    /**
     * @return The id
     */

    public Integer getId() {
        return imageId;
    }

    /**
     * @return The imageOrder
     */

    public Integer getImageOrder() {
        return imageOrder;
    }

    /**
     * @return The imageUrl
     */

    public String  getImageUrl() {
        return imageUrl;
    }


    public void setId(Integer id) {
        this.imageId = id;
    }

    public void setImageOrder(Integer imageOrder) {
        this.imageOrder = imageOrder;
    }

    public void setImageUrl(String  imageUrl) {
        this.imageUrl = imageUrl;
    }

}
