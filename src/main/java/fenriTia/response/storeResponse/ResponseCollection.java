/*
 * Holds one record from the "ResponseCollection" array of a StoreResponse. It maps the same JSON
 * keys as Response but with concrete types: String for most keys, Integer for Id and Object for
 * Aff_Id. Gson fills these fields by reflection when a StoreResponse is parsed, matching each key
 * exactly and leaving absent keys null. Because the types are fixed, a value of the wrong JSON
 * shape makes the whole fromJson call throw rather than being stored. Examples are an object or
 * array under a String key, or a non-integer under Id.
 */
package fenriTia.response.storeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCollection {

        /**
         * Gson's String adapter also accepts JSON numbers and booleans and stores their text, so
         * "Action": 1 is kept as "1" and true as "true".
         */
        @SerializedName("Action")
        @Expose
        private String action;
        /**
         * Unlike its neighbours this field is typed as Object, so Aff_Id may be any JSON value
         * without failing the parse. Under Gson defaults a number like 5 arrives as the Double
         * 5.0.
         */
        @SerializedName("Aff_Id")
        @Expose
        private Object affId;
        @SerializedName("Aff_Link")
        @Expose
        private String affLink;
        @SerializedName("Cats_Text")
        @Expose
        private String catsText;
        @SerializedName("Cm_Cid")
        @Expose
        private String cmCid;
        @SerializedName("Coupon")
        @Expose
        private String coupon;
        @SerializedName("Created_Date")
        @Expose
        private String createdDate;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Discount is text, so a value such as "20" must be parsed by the caller before any
         * arithmetic. A missing key leaves null, which Integer.parseInt rejects with
         * NumberFormatException.
         */
        @SerializedName("Discount")
        @Expose
        private String discount;
        @SerializedName("Final_Cat_List")
        @Expose
        private String finalCatList;
        /**
         * Gson accepts an integral JSON number or a quoted one such as "12" here. A value like
         * 12.5 or text such as "abc" raises JsonSyntaxException and aborts the parse.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Link")
        @Expose
        private String link;
        /**
         * Seq is stored as text, so sorting records by it compares characters: "10" sorts before
         * "9" unless the values are converted to numbers first.
         */
        @SerializedName("Seq")
        @Expose
        private String seq;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Store_Id")
        @Expose
        private String storeId;
        @SerializedName("Store_Logo")
        @Expose
        private String storeLogo;
        @SerializedName("Store_LogoV2")
        @Expose
        private String storeLogoV2;
        @SerializedName("Store_Name")
        @Expose
        private String storeName;
        @SerializedName("Tags")
        @Expose
        private String tags;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("Validity_Date")
        @Expose
        private String validityDate;
        /**
         * Held as a String here, whereas Response keeps the same key as Object. A JSON number such
         * as 1234567890 is therefore kept as the text "1234567890", not in exponent form.
         */
        @SerializedName("Validity_Unix")
        @Expose
        private String validityUnix;

        public String getAction() {
            return action;
        }

        /**
         * This is the only getter in the class that returns Object, so callers must check the
         * runtime type of its result before using it.
         */
        public Object getAffId() {
            return affId;
        }

        public String getAffLink() {
            return affLink;
        }

        public String getCatsText() {
            return catsText;
        }

        public String getCmCid() {
            return cmCid;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFinalCatList() {
            return finalCatList;
        }

        /**
         * Returns the boxed value, which is null when Id was absent, so unboxing it into an int
         * throws NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getSeq() {
            return seq;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getStoreLogoV2() {
            return storeLogoV2;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getValidityDate() {
            return validityDate;
        }

        public String getValidityUnix() {
            return validityUnix;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAffId(Object affId) {
            this.affId = affId;
        }

        public void setAffLink(String affLink) {
            this.affLink = affLink;
        }

        public void setCatsText(String catsText) {
            this.catsText = catsText;
        }

        public void setCmCid(String cmCid) {
            this.cmCid = cmCid;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFinalCatList(String finalCatList) {
            this.finalCatList = finalCatList;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public void setStoreLogoV2(String storeLogoV2) {
            this.storeLogoV2 = storeLogoV2;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValidityDate(String validityDate) {
            this.validityDate = validityDate;
        }

        /**
         * Setters assign without validation or trimming. The value set is what Gson writes back
         * for this key when serializing.
         */
        public void setValidityUnix(String validityUnix) {
            this.validityUnix = validityUnix;
        }


}
