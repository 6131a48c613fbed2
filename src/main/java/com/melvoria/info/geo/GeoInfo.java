/*
 * Immutable geographic record that combines coordinates with country, city, region and UTC offset
 * strings. It can be built from all five values, copied from another GeoInfo, or assembled through
 * Builder, whose public fields are filled one by one before build. GeoInfoParams extends it to
 * turn the values into URL parameters.
 */
package com.melvoria.info.geo;

public class GeoInfo {

	/**
	 * Placeholder made of CoordinatesInfo.EMPTY and empty strings; because it is a NoGeoInfo, it
	 * prints as NO_GEO_INFO.
	 */
	public static final GeoInfo EMPTY = new NoGeoInfo(CoordinatesInfo.EMPTY, "", "", "", "");

	public final CoordinatesInfo coordinates;
	public final String country;
	public final String city;
	public final String region;
	public final String utcOffset;


	public GeoInfo(final CoordinatesInfo coordinatesInfo, final String country, final String city, final String region, final String utcOffset) {
		this.coordinates = coordinatesInfo;
		this.country = country;
		this.city = city;
		this.region = region;
		this.utcOffset = utcOffset;

	} //GeoInfo()

	//--------------------------------------------------------------------------------------------

	public GeoInfo(final GeoInfo geoInfo) {
		this.coordinates = geoInfo.coordinates;
		this.country = geoInfo.country;
		this.city = geoInfo.city;
		this.region = geoInfo.region;
		this.utcOffset = geoInfo.utcOffset;

	} //GeoInfo()

	//--------------------------------------------------------------------------------------------

	public static Builder builder() {
		return new Builder();
	} //builder()

	//--------------------------------------------------------------------------------------------

    @Override
	public String toString() {
        return "GeoInfo{" +
                "coordinatesInfo=" + coordinates +
                ", country='" + country + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", utcOffset='" + utcOffset + '\'' +
                '}';

	} //toString()

	//--------------------------------------------------------------------------------------------

	public static final class Builder {
		public CoordinatesInfo coordinates;
		public String country;
		public String city;
		public String region;
		public String utcOffset;

		//--------------------------------------------------------------------------------------------

		private Builder() {
		} //Builder()

		//--------------------------------------------------------------------------------------------

		public GeoInfo build() {
			// No validation happens here: any field left unset becomes null in the result, and
			// GeoInfoParams later checks only country.
			return new GeoInfo(coordinates, country, city, region, utcOffset);

		} //build()

		//--------------------------------------------------------------------------------------------

	} //class Builder

	//--------------------------------------------------------------------------------------------

} //class GeoInfo
