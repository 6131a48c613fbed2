/*
 * Request body for saving one address: callers fill it through setters, and Gson turns it into
 * JSON keyed by the SerializedName values. Text fields are strings, while country, state, user and
 * address type travel as nullable Integer ids. No method checks or links the fields, so any
 * required-field rules must be met before the body is built.
 */
package shopping.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address body serialized by Gson with the given JSON keys.
 */
public class SaveAddressRequest {

  /**
   * Gson writes the SerializedName key, so renaming a field does not change the JSON.
   */
  @SerializedName("FirstName")
  @Expose
  private String firstName;

  @SerializedName("LastName")
  @Expose
  private String lastName;

  /**
   * The phone number is text, so a leading plus or zero reaches the JSON exactly as entered.
   */
  @SerializedName("PhoneNo")
  @Expose
  private String phoneNo;

  /**
   * Address, Area and Landmark are free-text lines; an empty string is sent as "", while a null
   * one is dropped.
   */
  @SerializedName("Address")
  @Expose
  private String address;

  @SerializedName("Area")
  @Expose
  private String area;

  @SerializedName("Landmark")
  @Expose
  private String landmark;

  /**
   * Country and State are integer ids, while City is free text.
   */
  @SerializedName("Country")
  @Expose
  private Integer country;

  /**
   * State is an id like Country; nothing here checks that the state belongs to the chosen country.
   */
  @SerializedName("State")
  @Expose
  private Integer state;

  @SerializedName("City")
  @Expose
  private String city;

  /**
   * Pin code is a string, so leading zeros are kept.
   */
  @SerializedName("PinCode")
  @Expose
  private String pinCode;

  /**
   * Integer wrappers allow null, which Gson leaves out by default.
   */
  @SerializedName("UserId")
  @Expose
  private Integer userId;

  /**
   * The address type is an integer id.
   */
  @SerializedName("AddressTypeId")
  @Expose
  private Integer addressTypeId;

  /**
   * Null Id is omitted from the JSON when Gson uses its default settings.
   */
  @SerializedName("Id")
  @Expose
  private Integer id;


  /**
   * Getters and setters only copy values, with no validation or trimming.
   */
  public String getAddress() {
    return address;
  }


  /**
   * @return The addressTypeId
   */
  public Integer getAddressTypeId() {
    return addressTypeId;
  }

  /**
   * @return The area
   */
  public String getArea() {
    return area;
  }

  /**
   * @return The city
   */
  public String getCity() {
    return city;
  }

  /**
   * @return The country
   */
  public Integer getCountry() {
    return country;
  }

  /**
   * @return The firstName
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * @return The id
   */
  public Integer getId() {
    return id;
  }

  /**
   * @return The landmark
   */
  public String getLandmark() {
    return landmark;
  }

  /**
   * @return The lastName
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * @return The phoneNo
   */
  public String getPhoneNo() {
    return phoneNo;
  }

  /**
   * @return The pinCode
   */
  public String getPinCode() {
    return pinCode;
  }

  /**
   * @return The state
   */
  public Integer getState() {
    return state;
  }


  /**
   * @return The userId
   */
  public Integer getUserId() {
    return userId;
  }

  /**
   * Stores the street line unchanged; like the other setters it accepts null, which removes the
   * key from Gson's default output.
   */
  public void setAddress(String address) {
    this.address = address;
  }


  /**
   * @param addressTypeId The addressTypeId
   */
  public void setAddressTypeId(Integer addressTypeId) {
    this.addressTypeId = addressTypeId;
  }

  /**
   * @param area The area
   */
  public void setArea(String area) {
    this.area = area;
  }

  /**
   * @param city The city
   */
  public void setCity(String city) {
    this.city = city;
  }

  /**
   * @param country The Country
   */
  public void setCountry(Integer country) {
    // Takes the country id, not its name; the id must be resolved before this call.
    this.country = country;
  }

  /**
   * @param firstName The firstName
   */
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * @param id The id
   */
  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * @param landmark The landmark
   */
  public void setLandmark(String landmark) {
    this.landmark = landmark;
  }

  /**
   * @param lastName The lastName
   */
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * @param phoneNo The phoneNo
   */
  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }

  /**
   * @param pinCode The pinCode
   */
  public void setPinCode(String pinCode) {
    // Pass the code as text, for example "012345", so the leading zero survives; an int would send
    // 12345.
    this.pinCode = pinCode;
  }

  /**
   * @param state The State
   */
  public void setState(Integer state) {
    this.state = state;
  }


  /**
   * @param userId The userId
   */
  public void setUserId(Integer userId) {
    // The owner's id is stored as given; 0 is a real value and is sent, unlike null.
    this.userId = userId;
  }
}
