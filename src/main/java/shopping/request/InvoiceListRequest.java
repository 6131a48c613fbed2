/*
 * Request body for a per-user paged invoice list: both values are nullable Integers that Gson
 * writes as CurrentPage and UserId, and Gson's default settings leave a null one out of the JSON.
 */
package shopping.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged per-user body; the page is an Integer here, unlike the string page in the search bodies.
 */
public class InvoiceListRequest {

  /**
   * The page number is stored exactly as the caller passes it; nothing here checks whether
   * counting starts at 0 or 1.
   */
  @SerializedName("CurrentPage")
  @Expose
  private Integer currentPage;

  @SerializedName("UserId")
  @Expose
  private Integer userId;


  /**
   * @return The currentPage
   */
  public Integer getCurrentPage() {
    return currentPage;
  }


  /**
   * @return The userId
   */
  public Integer getUserId() {
    return userId;
  }

  /**
   * @param currentPage The CurrentPage
   */
  public void setCurrentPage(Integer currentPage) {
    this.currentPage = currentPage;
  }


  /**
   * @param userId The userId
   */
  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
