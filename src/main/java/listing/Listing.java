/*
 * Flat set of listing fields for JSON, sharing the contact, address and GeoLocation fields of
 * AdDraft but with package, payment, listing and balance fields in place of the ad id. Gson maps
 * each field by its @SerializedName key. Because all of them are wrapper or reference types, an
 * unset field is null and, under Gson's default settings, omitted when written.
 */
package listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Listing {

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
	 * Same GeoLocation type as AdDraft, so one location object can be set on both.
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
	 * Key spelled with a lower-case c, matching AdDraft but not Deal or Post.
	 */
	@Expose
	@SerializedName("subcategoryId")
	private Integer subcategoryId;
	/**
	 * Integer id, whereas paymentId below is kept as a String.
	 */
	@Expose
	@SerializedName("packageId")
	private Integer packageId;
	/**
	 * Text rather than a number, so any non-numeric characters in the value are kept.
	 */
	@Expose
	@SerializedName("paymentId")
	private String paymentId;
	/**
	 * Null when not set; nothing here assigns it, so it comes from JSON or setListingId.
	 */
	@Expose
	@SerializedName("listingId")
	private Integer listingId;
	/**
	 * Integer rather than Boolean; the code puts no bound on it, so any value, including zero or
	 * negatives, passes through.
	 */
	@Expose
	@SerializedName("oneAdBalanceUsed")
	private Integer oneAdBalanceUsed;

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

	public Integer getListingId() {
		return listingId;
	}

	public GeoLocation getLocation() {
		return location;
	}

	/**
	 * May return null, so unbox only after a null check.
	 */
	public Integer getOneAdBalanceUsed() {
		return oneAdBalanceUsed;
	}

	public Integer getPackageId() {
		return packageId;
	}

	public String getPaymentId() {
		return paymentId;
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

	public void setListingId(Integer listingId) {
		this.listingId = listingId;
	}

	public void setLocation(GeoLocation location) {
		this.location = location;
	}

	/**
	 * Accepts null, which clears the field so it is left out of Gson output by default.
	 */
	public void setOneAdBalanceUsed(Integer oneAdBalanceUsed) {
		this.oneAdBalanceUsed = oneAdBalanceUsed;
	}

	public void setPackageId(Integer packageId) {
		this.packageId = packageId;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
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
