/*
 * Holds one country id that Gson maps to the JSON key "CountryId"; the boxed Integer stays null
 * until set, unlike an int field.
 */
package shopping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryRequest {

  @SerializedName("CountryId")
  @Expose
  private Integer countryId;

  /**
   * @return The countryId
   */
  public Integer getCountryId() {
    return countryId;
  }

  /**
   * @param countryId The CountryId
   */
  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
  }
}
