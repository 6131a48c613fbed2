/*
 * Holds one cart line as plain strings with no Gson annotations: image, name, prices, size,
 * quantities, charges, cashback and ids. Several accessor names differ from their field names, so
 * callers must use them exactly as spelled: setFinal_price and getFinal_price for finalPrice,
 * setOrignal_price and getOrignal_price for originalPrice, setSizeID and getSizeID for sizeId, and
 * lower-case forms such as setOneadcashback and setProductcatid. Every field has one setter and
 * one getter, and none of them checks or converts its value.
 */
package shopping.product;

public class CartProduct {
    private String image;
    private String name;
    /**
     * Written by setOrignal_price and read by getOrignal_price; those accessor names keep that
     * spelling.
     */
    private String originalPrice;
    private String finalPrice;
    private String size;
    /**
     * Nothing here compares quantity with availableQuantity; both are strings, so any comparison
     * has to parse them first.
     */
    private String quantity;
    private String availableQuantity;
    private String deliveryCharges;
    private String oneadCashback;
    /**
     * Kept apart from size; only setSizeID and getSizeID touch this field.
     */
    private String sizeId;
    private String id;
    private String productCatId;
    private String productSubCatId;
    public void setSize(String size){
        this.size=size;
    }

    public void setOneadcashback(String oneadCashback) {
        this.oneadCashback = oneadCashback;
    }

    public String getOneadcashback() {
        return oneadCashback;
    }

    public String getSize(){
        return size;
    }
    public void setDeliveryCharges(String deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public String getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getAvailableQuantity() {
        return availableQuantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }


    public void setFinal_price(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFinal_price() {
        return finalPrice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrignal_price(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSizeID(String sizeId) {
        this.sizeId=sizeId;
    }

    public String getSizeID(){
        return sizeId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOrignal_price() {
        return originalPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductcatid(String productCatId) {
        this.productCatId = productCatId;
    }

    public void setProductsubcatid(String productSubCatId) {
        this.productSubCatId = productSubCatId;
    }

    public String getId() {
        return id;
    }

    public String getProductcatid() {
        return productCatId;
    }
    public String getProductsubcatid() {
        return productSubCatId;
    }

}
