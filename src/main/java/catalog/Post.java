/*
 * Plain data holder for one post in JSON, carrying nearly the same keys as a deal plus a string
 * "key" and without "is_verified". Gson maps each field by its @SerializedName, and the nested
 * "location" and "subCategoryName" objects are read into the inner classes PostCoordinates and
 * LocalizedLabel. Because every field is a wrapper or reference type, any key absent from the JSON
 * leaves the matching field null.
 */
package catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post {

	@Expose
	@SerializedName("id")
	private Integer id;
	/**
	 * Textual identifier held apart from the numeric id; nothing in this class derives one from
	 * the other or checks that both are set.
	 */
	@Expose
	@SerializedName("key")
	private String key;
	@Expose
	@SerializedName("headline")
	private String headline;
	/**
	 * Snake_case key "posted_by" sits next to camelCase "subCategoryId"; each field is tied to its
	 * exact spelling.
	 */
	@Expose
	@SerializedName("posted_by")
	private Integer postedBy;
	@Expose
	@SerializedName("subCategoryId")
	private Integer subCategoryId;
	/**
	 * Nested object holding an English and a Hindi name, not a plain string.
	 */
	@Expose
	@SerializedName("subCategoryName")
	private LocalizedLabel subCategoryName;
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
	 * Expects an object with "lat" and "lon" keys; a bare pair of numbers will not map here.
	 */
	@Expose
	@SerializedName("location")
	private PostCoordinates location;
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
	 * Stored as text, so the value is kept exactly as given.
	 */
	@Expose
	@SerializedName("pincode")
	private String pincode;
	@Expose
	@SerializedName("gst_number")
	private String gstNumber;
	/**
	 * Whole numbers only: Gson fails on a fractional value such as 2.5 here, and an absent key
	 * leaves null.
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

	public String getKey() {
		return key;
	}

	/**
	 * Hands out the stored nested object, so edits made through it change this post.
	 */
	public PostCoordinates getLocation() {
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

	/**
	 * May be null, and its getName or getNameInHindi may each be null as well.
	 */
	public LocalizedLabel getSubCategoryName() {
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

	public void setKey(String key) {
		this.key = key;
	}

	public void setLocation(PostCoordinates location) {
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

	public void setSubCategoryName(LocalizedLabel subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * Mirrors Deal.LocalizedName, but the two are separate types, so one cannot be passed where
	 * the other is expected.
	 */
	public class LocalizedLabel {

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

	/**
	 * Java fields latitude and longitude map to JSON keys "lat" and "lon"; getLat and getLon read
	 * them back.
	 */
	public class PostCoordinates {

		@Expose
		@SerializedName("lat")
		private Double latitude;
		@Expose
		@SerializedName("lon")
		private Double longitude;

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

}
