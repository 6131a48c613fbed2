package shopping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product search body; all fields, the page included, are strings.
 */
public class ProductSearchRequest {

  /**
   * The caller converts the page with page + "".
   */
  @SerializedName("CurrentPage")
  @Expose
  private String currentPage;

  @SerializedName("Title")
  @Expose
  private String title;

  /**
   * Sent empty by the product list, which filters by SubCategoryId.
   */
  @SerializedName("CategoryId")
  @Expose
  private String categoryId;

  @SerializedName("SubCategoryId")
  @Expose
  private String subCategoryId;

  /**
   * Price bounds are passed unparsed and may be null if arguments lack them.
   */
  @SerializedName("FromPrice")
  @Expose
  private String fromPrice;

  @SerializedName("ToPrice")
  @Expose
  private String toPrice;

  /**
   * JSON key is Shorting; renaming it to Sorting would change the request the server receives.
   */
  @SerializedName("Shorting")
  @Expose
  private String shorting;


  /**
   * @return The categoryId
   */
  public String getCategoryId() {
    return categoryId;
  }

  /**
   * @return The currentPage
   */
  public String getCurrentPage() {
    return currentPage;
  }

  /**
   * @return The fromPrice
   */
  public String getFromPrice() {
    return fromPrice;
  }

  /**
   * @return The shorting
   */
  public String getShorting() {
    return shorting;
  }

  /**
   * @return The subCategoryId
   */
  public String getSubCategoryId() {
    return subCategoryId;
  }

  /**
   * @return The title
   */
  public String getTitle() {
    return title;
  }

  /**
   * @return The toPrice
   */
  public String getToPrice() {
    return toPrice;
  }

  /**
   * @param categoryId The CategoryId
   */
  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  /**
   * @param currentPage The CurrentPage
   */
  public void setCurrentPage(String currentPage) {
    this.currentPage = currentPage;
  }

  /**
   * @param fromPrice The FromPrice
   */
  public void setFromPrice(String fromPrice) {
    this.fromPrice = fromPrice;
  }


  /**
   * @param shorting The Shorting
   */
  public void setShorting(String shorting) {
    this.shorting = shorting;
  }

  /**
   * @param subCategoryId The SubCategoryId
   */
  public void setSubCategoryId(String subCategoryId) {
    this.subCategoryId = subCategoryId;
  }

  /**
   * @param title The Title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * @param toPrice The ToPrice
   */
  public void setToPrice(String toPrice) {
    this.toPrice = toPrice;
  }
}
