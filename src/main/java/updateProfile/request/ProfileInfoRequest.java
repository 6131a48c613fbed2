/*
 * Holds the body of a profile-update request that Gson writes to or reads from JSON. Each field is
 * mapped to a lower-case key by @SerializedName and marked @Expose. Callers fill the object
 * through the setters before it is serialized and read it back through the getters. The class does
 * no validation, so any string, null included, is stored as given.
 */
package updateProfile.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileInfoRequest {

	/**
	 * The JSON key is all lower case; renaming the field is harmless but changing this string
	 * changes the wire format.
	 */
	@SerializedName("userid")
	@Expose
	private String userid;
	@SerializedName("firstname")
	@Expose
	private String firstname;
	@SerializedName("lastname")
	@Expose
	private String lastname;
	/**
	 * The date of birth is a plain String, and no format is checked here, so whatever the caller
	 * sets is sent unchanged.
	 */
	@SerializedName("dob")
	@Expose
	private String dob;
	@SerializedName("gender")
	@Expose
	private String gender;
	@SerializedName("nationality")
	@Expose
	private String nationality;
	@SerializedName("landline")
	@Expose
	private String landline;
	/**
	 * This is a plain String set by the caller; nothing in this class fills it in.
	 */
	@SerializedName("ipaddress")
	@Expose
	private String ipaddress;
	@SerializedName("email")
	@Expose
	private String email;

	/**
	 * Sent in the same body as the profile fields, so this object carries the credential along
	 * with the profile data.
	 */
	@SerializedName("password")
	@Expose
	private String password;

	public String getDob() {
		return dob;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstname() {
		return firstname;
	}

	public String getGender() {
		return gender;
	}

	public String getIpaddress() {
		return ipaddress;
	}

	public String getLandline() {
		return landline;
	}

	public String getLastname() {
		return lastname;
	}

	public String getNationality() {
		return nationality;
	}

	public String getPassword() {
		return password;
	}

	public String getUserid() {
		return userid;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

	public void setLandline(String landline) {
		this.landline = landline;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
