/*
 * LocalityInfo subtype that keeps the four strings but prints only the fixed marker NO_CITY_INFO;
 * LocalityInfo.EMPTY is an instance with all strings empty.
 */
package com.melvoria.info.geo;

final class NoCityInfo extends LocalityInfo {

	NoCityInfo(final String city, final String region, final String country, final String utcOffset) {
		super(city, region, country, utcOffset);
	} //NoCityInfo()

	//--------------------------------------------------------------------------------------------

	@Override
	public String toString() {
		return "NO_CITY_INFO";
	} //toString()

	//--------------------------------------------------------------------------------------------

} //class NoCityInfo
