package shopping.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address from the server, parcelled so it can pass between Android components. Parcel reads and
 * writes must stay in matching order and type.
 */
public class DeliveryAddress implements Parcelable {

	@SerializedName("Id")
    @Expose
	private Integer addressId;
    @SerializedName("AddressTypeId")
    @Expose
	private Integer addressTypeId;
    /**
     * Primitive int, so a missing Country key leaves 0 instead of null, and 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("Country")
    @Expose
	private int countryId;
    @SerializedName("State")
    @Expose
	private int stateId;

    @SerializedName("FirstName")
    @Expose
	private String firstName;
    @SerializedName("LastName")
    @Expose
	private String lastName;

    @SerializedName("Address")
    @Expose
	private String address;
    @SerializedName("Area")
    @Expose
	private String area;

    @SerializedName("Landmark")
    @Expose
	private String landmark;

    @SerializedName("City")
    @Expose
	private String city;

    @SerializedName("CountryName")
    @Expose
	private String countryName;

    @SerializedName("StateName")
    @Expose
	private String stateName;

    @SerializedName("PinCode")
    @Expose
	private String pinCode;

    @SerializedName("IsDefault")
    @Expose
	private Boolean isDefault;

	/**
	 * Must read fields in exactly the order and width that writeToParcel writes them, or every
	 * later field shifts and gets garbage.
	 */
	protected DeliveryAddress(Parcel in) {
		// A leading 0 byte marks a null Integer; 1 means an int follows. This keeps null distinct
		// from 0.
		if (in.readByte() == 0) {
			this.addressId = null;
		} else {
			this.addressId = in.readInt();
		}
		if (in.readByte() == 0) {
			this.addressTypeId = null;
		} else {
			this.addressTypeId = in.readInt();
		}
		// Written as plain ints with no presence byte, because these fields are primitives and
		// cannot be null.
		this.countryId = in.readInt();
		this.stateId = in.readInt();
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.address = in.readString();
		this.area = in.readString();
		this.landmark = in.readString();
		this.city = in.readString();
		this.countryName = in.readString();
		this.stateName = in.readString();
		this.pinCode = in.readString();
		// 0 = null, 1 = true, anything else = false
		byte tmpIsDefault = in.readByte();
		// Decodes the three-state byte: 0 is null, 1 is true, 2 is false.
		this.isDefault = tmpIsDefault == 0 ? null : tmpIsDefault == 1;
	}

	public String getAddress() {
		return address;
	}

	public Integer getAddressTypeId() {
		return addressTypeId;
	}

	public String getArea() {
		return area;
	}

	public String getCity() {
		return city;
	}

	public int getCountryId() {
		return countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	/**
	 * May return null when IsDefault was absent in the JSON; unboxing it directly throws.
	 */
	public Boolean getDefault() {
		return isDefault;
	}

	public String getFirstName() {
		return firstName;
	}

	public Integer getId() {
		return addressId;
	}

	public String getLandmark() {
		return landmark;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPinCode() {
		return pinCode;
	}

	public int getStateId() {
		return stateId;
	}

	public String getStateName() {
		return stateName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressTypeId(Integer addressTypeId) {
		this.addressTypeId = addressTypeId;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setId(Integer addressId) {
		this.addressId = addressId;
	}

	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Presence byte first so the reader knows whether an int follows; changing this order
		// breaks the constructor.
		if (this.addressId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.addressId);
		}
		if (this.addressTypeId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.addressTypeId);
		}
		dest.writeInt(this.countryId);
		dest.writeInt(this.stateId);
		dest.writeString(this.firstName);
		dest.writeString(this.lastName);
		dest.writeString(this.address);
		dest.writeString(this.area);
		dest.writeString(this.landmark);
		dest.writeString(this.city);
		dest.writeString(this.countryName);
		dest.writeString(this.stateName);
		dest.writeString(this.pinCode);
		// Encodes the nullable Boolean as 0 for null, 1 for true, 2 for false, matching the
		// reader.
		dest.writeByte((byte) (this.isDefault == null ? 0 : this.isDefault ? 1 : 2));
	}

	/**
	 * Required static field name that Android looks up to rebuild DeliveryAddress from a Parcel.
	 */
	public static final Creator<DeliveryAddress> CREATOR = new AddressParcelCreator();
}
