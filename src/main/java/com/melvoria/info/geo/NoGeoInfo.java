/*
 * GeoInfo subtype that keeps its coordinates and strings unchanged but prints only the fixed
 * marker NO_GEO_INFO; GeoInfo.EMPTY is an instance built from CoordinatesInfo.EMPTY and empty
 * strings.
 */
package com.melvoria.info.geo;

final class NoGeoInfo extends GeoInfo {

	NoGeoInfo(final CoordinatesInfo coordinatesInfo, final String country, final String city, final String region, final String utcOffset) {
		super(coordinatesInfo, country, city, region, utcOffset);
	} //NoGeoInfo()

	//--------------------------------------------------------------------------------------------

	@Override
	public String toString() {
		return "NO_GEO_INFO";
	} //toString()

	//--------------------------------------------------------------------------------------------

} //class NoGeoInfo
