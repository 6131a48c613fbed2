/*
 * Models the JSON reply listing product categories, which Gson fills by key name. Each element of
 * "ResponseCollection" becomes one ProductCategory with an id, a name and an image value.
 */
package shopping.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import utils.api.ApiResponse;

public class ProductCategoryResponse extends ApiResponse {

    /**
     * Null, not empty, when the key is absent from the reply.
     */
    @Expose
    @SerializedName("ResponseCollection")
    private List<ProductCategory> responseCollection = null;

    public List<ProductCategory> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<ProductCategory> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * Inner and non-static, so creating one by hand needs an enclosing ProductCategoryResponse
     * instance.
     */
    public class ProductCategory implements Serializable {

        @Expose
        @SerializedName("Id")
        private Integer id;
        @Expose
        @SerializedName("ProductCategory")
        private String productCategory;
        @Expose
        @SerializedName("Image")
        private String image;

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

    }
}
