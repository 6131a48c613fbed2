/*
 * Carries one ordered product line as a Gson-mapped object. Each field pairs with a capitalized
 * JSON key, and each getter and setter only reads or writes its field, with no checks. Price types
 * are mixed: Price is a Double, while DiscountPercentage and FinalPrice are strings, so callers
 * must format or parse them themselves. Every field is boxed or a reference, so each one is null
 * until it is set or read from JSON.
 */
package shopping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderProduct {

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

  @SerializedName("Description")
  @Expose
  private String description;

  @SerializedName("VarientId")
  @Expose
  private Integer varientId;

  /**
   * Held as a string rather than a number, so a value such as "10" passes through without being
   * parsed.
   */
  @SerializedName("DiscountPercentage")
  @Expose
  private String discountPercentage;

  /**
   * A boxed Integer, so a Qty that is missing from the JSON stays null rather than becoming zero.
   */
  @SerializedName("Qty")
  @Expose
  private Integer qty;

  /**
   * A string even though Price is a Double, so nothing here ties FinalPrice to Price or to
   * DiscountPercentage.
   */
  @SerializedName("FinalPrice")
  @Expose
  private String finalPrice;

  public String getDescription() {
    return description;
  }

  public String getDiscountPercentage() {
    return discountPercentage;
  }

  public String getFinalPrice() {
    return finalPrice;
  }

  public Integer getId() {
    return id;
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

  public Integer getQty() {
    return qty;
  }

  public String getTitle() {
    return title;
  }

  public Integer getVarientId() {
    return varientId;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDiscountPercentage(String discountPercentage) {
    this.discountPercentage = discountPercentage;
  }

  public void setFinalPrice(String finalPrice) {
    this.finalPrice = finalPrice;
  }

  public void setId(Integer id) {
    this.id = id;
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

  public void setQty(Integer qty) {
    this.qty = qty;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVarientId(Integer varientId) {
    this.varientId = varientId;
  }
}
