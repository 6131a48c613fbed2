/*
 * Latitude and longitude pair that Gson reads and writes under the JSON keys "lat" and "lon";
 * either stays null when its key is missing.
 */
package listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoLocation {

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
