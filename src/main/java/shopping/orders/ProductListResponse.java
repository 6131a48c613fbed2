/*
 * Models the JSON reply listing products, which Gson fills in by matching each @SerializedName key
 * to its field. Each element of "ResponseCollection" becomes one Product holding its category
 * names, title, prices, image, description, tags, cashback and size. Values are stored as
 * received, with no parsing or derived amounts.
 */
package shopping.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import utils.api.ApiResponse;

public class ProductListResponse extends ApiResponse {

    /**
     * Null, not an empty list, when "ResponseCollection" is missing, so check it before iterating.
     */
    @Expose
    @SerializedName("ResponseCollection")
    private List<Product> responseCollection = null;

    public List<Product> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<Product> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * An inner class, so building one outside Gson needs an enclosing ProductListResponse, as in
     * list.new Product().
     */
    public class Product{

        @Expose
        @SerializedName("Id")
        private Integer id;
        @Expose
        @SerializedName("ProductCategory")
        private String productCategory;
        @Expose
        @SerializedName("ProductSubCategory")
        private String productSubCategory;
        @Expose
        @SerializedName("Title")
        private String title;
        @Expose
        @SerializedName("Price")
        private Double price;
        @Expose
        @SerializedName("ImageUrl")
        private String imageUrl;
        @Expose
        @SerializedName("Description")
        private String description;
        /**
         * Kept as one string; nothing here splits it into separate tags.
         */
        @Expose
        @SerializedName("Tags")
        private String tags;
        @Expose
        @SerializedName("OneAdCashback")
        private Double oneAdCashback;
        /**
         * Discount and discountedPrice are both stored as received, and this class never computes
         * one from the other or from price.
         */
        @Expose
        @SerializedName("Discount")
        private Double discount;
        @Expose
        @SerializedName("DiscountedPrice")
        private Double discountedPrice;
        /**
         * An Integer here, whereas OrderDetailsResponse.OrderProduct keeps Size as a String, so
         * the reply must send a number for this key.
         */
        @Expose
        @SerializedName("Size")
        private Integer size;

        public String getDescription() {
            return description;
        }

        public Double getDiscount() {
            return discount;
        }

        public Double getDiscountedPrice() {
            return discountedPrice;
        }

        public Integer getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Double getOneAdCashback() {
            return oneAdCashback;
        }

        public Double getPrice() {
            return price;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getProductSubCategory() {
            return productSubCategory;
        }

        /**
         * Null when "Size" is absent, so guard before unboxing into an int.
         */
        public Integer getSize() {
            return size;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public void setDiscountedPrice(Double discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOneAdCashback(Double oneAdCashback) {
            this.oneAdCashback = oneAdCashback;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductSubCategory(String productSubCategory) {
            this.productSubCategory = productSubCategory;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
