/*
 * Gson request body holding one nullable user id, written under the UserId key and left out of the
 * JSON when it is null.
 */
package shopping.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body carrying only a user id, under JSON key UserId.
 */
public class AddressListRequest {

  /**
   * Expose only matters when the Gson instance is built to exclude fields without it.
   */
  @SerializedName("UserId")
  @Expose
  private Integer userId;

  /**
   * @return The userId
   */
  public Integer getUserId() {
    return userId;
  }

  /**
   * @param userId The userId
   */
  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
