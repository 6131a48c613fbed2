/*
 * Immutable latitude, longitude and LocationSource triple, built either from explicit values or
 * from an android Location whose provider name selects the source.
 */
package com.melvoria.info.geo;

import android.location.Location;

public final class CoordinatesInfo {

	/**
	 * Shared placeholder at latitude 0, longitude 0 with an UNDEFINED source.
	 */
	public static final CoordinatesInfo EMPTY = new CoordinatesInfo(0, 0, LocationSource.UNDEFINED);

	public final double latitude;
	public final double longitude;
	public final LocationSource source;


	public CoordinatesInfo(final double latitude, final double longitude, final LocationSource source) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.source = source;

	} //CoordinatesInfo()

	//--------------------------------------------------------------------------------------------

	public CoordinatesInfo(final Location location) {
		this.latitude = location.getLatitude();
		this.longitude = location.getLongitude();
		// For example, a gps, network or passive fix gives LOCATION_SERVICE_SOURCE, and any other
		// provider name gives UNDEFINED.
		this.source = LocationSource.fromProvider(location.getProvider());

	}

	//--------------------------------------------------------------------------------------------

	@Override
	public String toString() {
		return "CoordinatesInfo{" +
			"lat=" + latitude +
			", lon=" + longitude +
			", locationSource=" + source +
			'}';
	}

	//--------------------------------------------------------------------------------------------

} //class CoordinatesInfo
