/*
 * Immutable city, region, country and UTC offset strings produced by LocalityInfoProvider. The
 * constructor takes city first and country third, unlike GeoInfo's country, city, region order, so
 * arguments must be placed with care.
 */
package com.melvoria.info.geo;

class LocalityInfo {

	/**
	 * Placeholder with four empty strings; because it is a NoCityInfo, it prints as NO_CITY_INFO.
	 */
	static final LocalityInfo EMPTY = new NoCityInfo("", "", "", "");
	public final String city;
	public final String region;
	public final String country;
	public final String utcOffset;


	LocalityInfo(final String city, final String region, final String country, final String utcOffset) {
		this.city = city;
		this.region = region;
		this.country = country;
		this.utcOffset = utcOffset;

	} //LocalityInfo()

	//--------------------------------------------------------------------------------------------

	@Override
	public String toString() {
        return "LocalityInfo{" +
            "city='" + city + '\'' +
            ", region='" + region + '\'' +
            ", country='" + country + '\'' +
            ", utcOffset='" + utcOffset + '\'' +
            '}';

	} //toString()

	//--------------------------------------------------------------------------------------------

} //class LocalityInfo
