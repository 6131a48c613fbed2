package shopping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subcategory page body; page and id are both sent as strings.
 */
public class SubCategoryPageRequest {

  /**
   * CurrentPage is a string, e.g. "2", unlike InvoiceListRequest.
   */
  @SerializedName("CurrentPage")
  @Expose
  private String currentPage;

  @SerializedName("SubCategoryId")
  @Expose
  private String subCategoryId;


  /**
   * @return The currentPage
   */
  public String getCurrentPage() {
    return currentPage;
  }


  /**
   * @return The subCategoryId
   */
  public String getSubCategoryId() {
    return subCategoryId;
  }

  /**
   * @param currentPage The CurrentPage
   */
  public void setCurrentPage(String currentPage) {
    this.currentPage = currentPage;
  }


  /**
   * @param subCategoryId The SubCategoryId
   */
  public void setSubCategoryId(String subCategoryId) {
    this.subCategoryId = subCategoryId;
  }
}
