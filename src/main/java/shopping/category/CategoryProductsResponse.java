package shopping.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Gson envelope for a category's product list. The items are in responseCollection as
 * ProductSummary; response carries the CategoryInfo. The class itself is not Serializable, unlike
 * its nested type.
 */
public class CategoryProductsResponse {


    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("ResponseStatus")
    @Expose
    private Integer responseStatus;
    /**
     * Declared as Object so any JSON shape is accepted; callers must check the runtime type before
     * casting.
     */
    @SerializedName("ResponseMessage")
    @Expose
    private Object responseMessage;
    @SerializedName("Response")
    @Expose
    private CategoryInfo response;
    /**
     * MsgKey and FeatureKey are Object here but String in SubCategoryResponse; keep each type in
     * line with its own endpoint's payload.
     */
    @SerializedName("MsgKey")
    @Expose
    private Object msgKey;
    @SerializedName("FeatureKey")
    @Expose
    private Object featureKey;
    @SerializedName("ResponseSubCollection")
    @Expose
    private Object responseSubCollection;
    /**
     * The flags are boxed Boolean, so each is null when its key is absent; unboxing one directly
     * would throw a NullPointerException.
     */
    @SerializedName("IsToggle")
    @Expose
    private Boolean isToggle;
    @SerializedName("ContestEnable")
    @Expose
    private Boolean contestEnable;
    @SerializedName("AddEnable")
    @Expose
    private Boolean addEnable;
    @SerializedName("SpinAndWinEnable")
    @Expose
    private Boolean spinAndWinEnable;
    @SerializedName("ImagesPath")
    @Expose
    private String imagesPath;
    /**
     * Null, not empty, when the key is missing, so check for null before iterating.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<ProductSummary> responseCollection = null;

    /**
     *
     * @return
     * The appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     *
     * @param appVersion
     * The AppVersion
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     *
     * @return
     * The responseStatus
     */
    public Integer getResponseStatus() {
        return responseStatus;
    }

    /**
     *
     * @param responseStatus
     * The ResponseStatus
     */
    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     *
     * @return
     * The responseMessage
     */
    public Object getResponseMessage() {
        return responseMessage;
    }

    /**
     *
     * @param responseMessage
     * The ResponseMessage
     */
    public void setResponseMessage(Object responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     *
     * @return
     * The response
     */
    public CategoryInfo getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The Response
     */
    public void setResponse(CategoryInfo response) {
        this.response = response;
    }

    /**
     *
     * @return
     * The msgKey
     */
    public Object getMsgKey() {
        return msgKey;
    }

    /**
     *
     * @param msgKey
     * The MsgKey
     */
    public void setMsgKey(Object msgKey) {
        this.msgKey = msgKey;
    }

    /**
     *
     * @return
     * The featureKey
     */
    public Object getFeatureKey() {
        return featureKey;
    }

    /**
     *
     * @param featureKey
     * The FeatureKey
     */
    public void setFeatureKey(Object featureKey) {
        this.featureKey = featureKey;
    }

    /**
     *
     * @return
     * The responseSubCollection
     */
    public Object getResponseSubCollection() {
        return responseSubCollection;
    }

    /**
     *
     * @param responseSubCollection
     * The ResponseSubCollection
     */
    public void setResponseSubCollection(Object responseSubCollection) {
        this.responseSubCollection = responseSubCollection;
    }

    /**
     *
     * @return
     * The isToggle
     */
    public Boolean getIsToggle() {
        return isToggle;
    }

    /**
     *
     * @param isToggle
     * The IsToggle
     */
    public void setIsToggle(Boolean isToggle) {
        this.isToggle = isToggle;
    }

    /**
     *
     * @return
     * The contestEnable
     */
    public Boolean getContestEnable() {
        return contestEnable;
    }

    /**
     *
     * @param contestEnable
     * The ContestEnable
     */
    public void setContestEnable(Boolean contestEnable) {
        this.contestEnable = contestEnable;
    }

    /**
     *
     * @return
     * The addEnable
     */
    public Boolean getAddEnable() {
        return addEnable;
    }

    /**
     *
     * @param addEnable
     * The AddEnable
     */
    public void setAddEnable(Boolean addEnable) {
        this.addEnable = addEnable;
    }

    /**
     *
     * @return
     * The spinAndWinEnable
     */
    public Boolean getSpinAndWinEnable() {
        return spinAndWinEnable;
    }

    /**
     *
     * @param spinAndWinEnable
     * The SpinAndWinEnable
     */
    public void setSpinAndWinEnable(Boolean spinAndWinEnable) {
        this.spinAndWinEnable = spinAndWinEnable;
    }

    /**
     *
     * @return
     * The imagesPath
     */
    public String getImagesPath() {
        return imagesPath;
    }

    /**
     *
     * @param imagesPath
     * The ImagesPath
     */
    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    /**
     *
     * @return
     * The responseCollection
     */
    public List<ProductSummary> getResponseCollection() {
        // Returns the stored list itself, not a copy.
        return responseCollection;
    }

    /**
     *
     * @param responseCollection
     * The ResponseCollection
     */
    public void setResponseCollection(List<ProductSummary> responseCollection) {
        this.responseCollection = responseCollection;
    }



    /**
     * Non-static inner class, so every instance holds a hidden reference to an enclosing
     * CategoryProductsResponse. Java-serializing one then also serializes that enclosing object, which is
     * not Serializable, so the write fails with NotSerializableException. Gson can create
     * instances without the outer object, but code outside must go through an existing
     * CategoryProductsResponse to construct one.
     */
    public class ProductSummary implements Serializable
    {
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("ProductCategory")
        @Expose
        private String productCategory;
        @SerializedName("ProductSubCategory")
        @Expose
        private String productSubCategory;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("ImageUrl")
        @Expose
        private String imageUrl;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Tags is one raw string; nothing here splits it into separate tags.
         */
        @SerializedName("Tags")
        @Expose
        private String tags;
        /**
         * OneAdCashback is a String here but a Double in ProductVariant; each matches its own
         * payload, so do not share code that assumes one type.
         */
        @SerializedName("OneAdCashback")
        @Expose
        private String oneAdCashback;
        /**
         * Size is an Integer here but a String in ProductVariant.
         */
        @SerializedName("Size")
        @Expose
        private Integer size;
        /**
         * Discount and discountedPrice are taken from the payload as sent; nothing here computes
         * or checks one against the other.
         */
        @SerializedName("Discount")
        @Expose
        private Double discount;
        @SerializedName("DiscountedPrice")
        @Expose
        private Double discountedPrice;



        /**
         *
         * @return
         * The description
         */
        public String getDescription() {
            return description;
        }

        public Double getDiscount() {
            return discount;
        }

        /**
         *
         * @return
         * The discountedPrice
         */
        public Double getDiscountedPrice() {
            return discountedPrice;
        }

        /**
         *
         * @return
         * The id
         */
        public Integer getId() {
            return id;
        }

        /**
         *
         * @return
         * The imageUrl
         */
        public String getImageUrl() {
            return imageUrl;
        }

        /**
         *
         * @return
         * The oneAdCashback
         */
        public String getOneAdCashback() {
            return oneAdCashback;
        }



        /**
         *
         * @return
         * The price
         */
        public Double getPrice() {
            return price;
        }

        /**
         *
         * @return
         * The productCategory
         */
        public String getProductCategory() {
            return productCategory;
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
         * @return
         * The size
         */
        public Integer getSize() {
            return size;
        }

        /**
         *
         * @return
         * The tags
         */
        public String getTags() {
            return tags;
        }



        /**
         *
         * @return
         * The title
         */
        public String getTitle() {
            return title;
        }



        /**
         *
         * @param description
         * The Description
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        /**
         *
         * @param discountedPrice
         * The DiscountedPrice
         */
        public void setDiscountedPrice(Double discountedPrice) {
            this.discountedPrice = discountedPrice;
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
         * @param imageUrl
         * The ImageUrl
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         *
         * @param oneAdCashback
         * The OneAdCashback
         */
        public void setOneAdCashback(String oneAdCashback) {
            this.oneAdCashback = oneAdCashback;
        }



        /**
         *
         * @param price
         * The Price
         */
        public void setPrice(Double price) {
            this.price = price;
        }

        /**
         *
         * @param productCategory
         * The ProductCategory
         */
        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        /**
         *
         * @param productSubCategory
         * The ProductSubCategory
         */
        public void setProductSubCategory(String productSubCategory) {
            this.productSubCategory = productSubCategory;
        }



        /**
         *
         * @param size
         * The Size
         */
        public void setSize(Integer size) {
            this.size = size;
        }

        /**
         *
         * @param tags
         * The Tags
         */
        public void setTags(String tags) {
            this.tags = tags;
        }



        /**
         *
         * @param title
         * The Title
         */
        public void setTitle(String title) {
            this.title = title;
        }

    }
}
