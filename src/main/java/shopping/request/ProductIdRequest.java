/*
 * Request body with one string id under the key Id; the setter stores the value unchanged, and
 * Gson's defaults leave a null id out.
 */
package shopping.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body carrying a single string id under JSON key Id.
 */
public class ProductIdRequest {

  @SerializedName("Id")
  @Expose
  private String id;

  /**
   * @return The id
   */
  public String getId() {
    return id;
  }

  /**
   * @param id The Id
   */
  public void setId(String id) {
    this.id = id;
  }
}
