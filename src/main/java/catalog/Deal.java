/*
 * Plain data holder for one deal as sent in JSON, with Gson mapping each field to its
 * @SerializedName key, mixing camelCase and snake_case keys exactly as they appear. Location and
 * the localized subcategory name arrive as nested objects, read into the inner classes
 * DealCoordinates and LocalizedName. Every value uses a wrapper or reference type, so a key
 * missing from the JSON leaves its field null, and getters return the stored reference as is.
 */
package catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deal {

	/**
	 * Boxed Integer that is null when absent, so unboxing it into an int throws
	 * NullPointerException.
	 */
	@Expose
	@SerializedName("id")
	private Integer id;
	@Expose
	@SerializedName("headline")
	private String headline;
	/**
	 * Key "posted_by" is snake_case while the neighbouring "subCategoryId" is camelCase; renaming
	 * either breaks the mapping.
	 */
	@Expose
	@SerializedName("posted_by")
	private Integer postedBy;
	@Expose
	@SerializedName("subCategoryId")
	private Integer subCategoryId;
	/**
	 * Nested object with an English and a Hindi name rather than a plain string.
	 */
	@Expose
	@SerializedName("subCategoryName")
	private LocalizedName subCategoryName;
	@Expose
	@SerializedName("image_url")
	private String imageUrl;
	@Expose
	@SerializedName("dealText")
	private String dealText;
	@Expose
	@SerializedName("emailId")
	private String emailId;
	@Expose
	@SerializedName("website")
	private String website;
	@Expose
	@SerializedName("status")
	private String status;
	@Expose
	@SerializedName("address")
	private String address;
	/**
	 * Nested object with "lat" and "lon" keys, not a pair of top-level numbers.
	 */
	@Expose
	@SerializedName("location")
	private DealCoordinates location;
	@Expose
	@SerializedName("phoneNumber")
	private String phoneNumber;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("contact_person_name")
	private String contactPersonName;
	@Expose
	@SerializedName("state")
	private String state;
	@Expose
	@SerializedName("city")
	private String city;
	/**
	 * Kept as text, so any leading zeros or formatting in the JSON value survive unchanged.
	 */
	@Expose
	@SerializedName("pincode")
	private String pincode;
	@Expose
	@SerializedName("gst_number")
	private String gstNumber;
	/**
	 * Boolean, not boolean: three states, with null meaning the key was absent, so test with
	 * Boolean.TRUE.equals rather than unboxing.
	 */
	@Expose
	@SerializedName("is_verified")
	private Boolean isVerified;
	/**
	 * A fractional JSON value such as 2.5 cannot be read into this Integer and makes Gson parsing
	 * fail.
	 */
	@Expose
	@SerializedName("distance")
	private Integer distance;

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

	public Integer getDistance() {
		return distance;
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

	public Integer getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Boolean getIsVerified() {
		return isVerified;
	}

	/**
	 * Returns the stored nested object itself, so changes made through it alter this deal.
	 */
	public DealCoordinates getLocation() {
		return location;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPincode() {
		return pincode;
	}

	public Integer getPostedBy() {
		return postedBy;
	}

	public String getState() {
		return state;
	}

	public String getStatus() {
		return status;
	}

	public Integer getSubCategoryId() {
		return subCategoryId;
	}

	public LocalizedName getSubCategoryName() {
		return subCategoryName;
	}

	public String getWebsite() {
		return website;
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

	public void setDistance(Integer distance) {
		this.distance = distance;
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

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsVerified(Boolean isVerified) {
		this.isVerified = isVerified;
	}

	public void setLocation(DealCoordinates location) {
		this.location = location;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public void setPostedBy(Integer postedBy) {
		this.postedBy = postedBy;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSubCategoryId(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public void setSubCategoryName(LocalizedName subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * Inner class whose Java fields latitude and longitude map to JSON keys "lat" and "lon"; the
	 * accessors use the short names.
	 */
	public class DealCoordinates {

		@Expose
		@SerializedName("lat")
		private Double latitude;
		@Expose
		@SerializedName("lon")
		private Double longitude;

		/**
		 * Null when "lat" was absent from the JSON.
		 */
		public Double getLat() {
			return latitude;
		}

		public Double getLon() {
			return longitude;
		}

		public void setLat(Double latitude) {
			this.latitude = latitude;
		}

		public void setLon(Double longitude) {
			this.longitude = longitude;
		}

	}

	/**
	 * Pairs the default name with a Hindi one under "name_in_hindi"; either may be null if its key
	 * is missing.
	 */
	public class LocalizedName {

		@Expose
		@SerializedName("name")
		private String name;
		@Expose
		@SerializedName("name_in_hindi")
		private String nameInHindi;

		public String getName() {
			return name;
		}

		public String getNameInHindi() {
			return nameInHindi;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNameInHindi(String nameInHindi) {
			this.nameInHindi = nameInHindi;
		}

	}

}
