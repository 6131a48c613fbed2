package com.melvoria.info.geo;

import android.location.LocationManager;

public enum LocationSource {
  /**
   * Indicates the ad has the user's location from the
   * <code>LocationManager</code>
   */
  LOCATION_SERVICE_SOURCE(1),
  /**
   * Indicates the ad has the user's location detected from the IP address
   */
  IP_ADDRESS_SOURCE(2),
  /**
   * Indicates the user provided their location
   */
  USER_PROVIDED_SOURCE(3),
	/**
	 * Indicates that there is no information about source of the location
	 * or location is not available.
	 */
  UNDEFINED(0);

	public final int code;

	//--------------------------------------------------------------------------------------------

	LocationSource(final int code) {
		this.code = code;
	} // LocationSource()

	//--------------------------------------------------------------------------------------------

	public static LocationSource fromCode(final int code) {
		for (LocationSource source : LocationSource.values()) {
			if (source.code == code)
				return source;
		}
		return UNDEFINED;

	} // fromCode()

	//--------------------------------------------------------------------------------------------

	public static LocationSource fromProvider(final String provider) {
		// A null provider throws NullPointerException here, since switching on a String calls
		// hashCode().
		switch (provider) {
			case (LocationManager.GPS_PROVIDER): {
				return LOCATION_SERVICE_SOURCE;
			}
			case (LocationManager.NETWORK_PROVIDER): {
				return LOCATION_SERVICE_SOURCE;
			}

			// All three platform providers count as the location service; only unknown names
			// become UNDEFINED.
			case (LocationManager.PASSIVE_PROVIDER): {
				return LOCATION_SERVICE_SOURCE;
			}
			default:
				return UNDEFINED;
		}
	} //fromProvider()

	//--------------------------------------------------------------------------------------------

} //enum LocationSource
