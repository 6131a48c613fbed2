/*
 * Holds one category id as a string that Gson reads and writes under the JSON key "CategoryId"; it
 * stays null until set.
 */
package shopping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryRequest {

  @SerializedName("CategoryId")
  @Expose
  private String categoryId;

  /**
   * @return The categoryId
   */
  public String getCategoryId() {
    return categoryId;
  }

  /**
   * @param categoryId The CategoryId
   */
  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }
}
