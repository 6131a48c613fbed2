/*
 * Flat set of ad fields for JSON, written or read by Gson through each @SerializedName key, with
 * the location nested as a GeoLocation. It carries no status, distance or verification fields. Its
 * subcategory key is spelled "subcategoryId" in lower case, unlike the "subCategoryId" key of Deal
 * and Post.
 */
package listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdDraft {

	@Expose
	@SerializedName("headline")
	private String headline;
	@Expose
	@SerializedName("dealText")
	private String dealText;
	@Expose
	@SerializedName("emailId")
	private String emailId;
	@Expose
	@SerializedName("phoneNumber")
	private String phoneNumber;
	@Expose
	@SerializedName("website")
	private String website;
	@Expose
	@SerializedName("address")
	private String address;
	/**
	 * Serialized as a nested object with "lat" and "lon" keys; if null, the whole key is left out
	 * under Gson's default null handling.
	 */
	@Expose
	@SerializedName("location")
	private GeoLocation location;
	@Expose
	@SerializedName("state")
	private String state;
	@Expose
	@SerializedName("contact_person_name")
	private String contactPersonName;
	@Expose
	@SerializedName("city")
	private String city;
	/**
	 * Text, so the value goes out exactly as set, leading zeros included.
	 */
	@Expose
	@SerializedName("pincode")
	private String pincode;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("gst_number")
	private String gstNumber;
	/**
	 * Lower-case c in the key: JSON using "subCategoryId" would leave this null.
	 */
	@Expose
	@SerializedName("subcategoryId")
	private Integer subcategoryId;
	/**
	 * Boxed and nullable; when unset, Gson omits "adId" from the output by default rather than
	 * writing null.
	 */
	@Expose
	@SerializedName("adId")
	private Integer adId;

	/**
	 * Null until setAdId is called or the JSON supplies "adId".
	 */
	public Integer getAdId() {
		return adId;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public String getDealText() {
		return dealText;
	}

	public String getDescription() {
		return description;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getGstNumber() {
		return gstNumber;
	}

	public String getHeadline() {
		return headline;
	}

	public GeoLocation getLocation() {
		return location;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPincode() {
		return pincode;
	}

	public String getState() {
		return state;
	}

	public Integer getSubcategoryId() {
		return subcategoryId;
	}

	public String getWebsite() {
		return website;
	}

	public void setAdId(Integer adId) {
		this.adId = adId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public void setDealText(String dealText) {
		this.dealText = dealText;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setGstNumber(String gstNumber) {
		this.gstNumber = gstNumber;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	/**
	 * Stores the given object itself, so later edits to it show up here.
	 */
	public void setLocation(GeoLocation location) {
		this.location = location;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setSubcategoryId(Integer subcategoryId) {
		this.subcategoryId = subcategoryId;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

}
