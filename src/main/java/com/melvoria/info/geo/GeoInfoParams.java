/*
 * Validated copy of a GeoInfo that requires a non-empty country and turns the coordinates, source
 * code and locality strings into URL parameter pairs.
 */
package com.melvoria.info.geo;

import java.util.HashMap;
import java.util.Map;

import com.melvoria.info.MissingParamException;
import com.melvoria.info.UrlParamProvider;

public final class GeoInfoParams extends GeoInfo implements UrlParamProvider {

	public GeoInfoParams(final GeoInfo geoInfo) throws MissingParamException {
		super(geoInfo);

		if (geoInfo.country == null || geoInfo.country.isEmpty()) throw new MissingParamException("country");
	} //GeoInfoParams()

	//--------------------------------------------------------------------------------------------

	@Override
	public Map<String, Object> getUrlParamPairs() {
		final Map<String, Object> urlParamPairs = new HashMap<String, Object>();
		// coordinates must be non-null here. The source goes in as its numeric code, for example 1
		// for LOCATION_SERVICE_SOURCE and 0 for UNDEFINED.
		urlParamPairs.put("lat", coordinates.latitude);
		urlParamPairs.put("lon", coordinates.longitude);
		urlParamPairs.put("type", coordinates.source.code);
		urlParamPairs.put("country", country);
		urlParamPairs.put("city", city);
		urlParamPairs.put("region", region);
		urlParamPairs.put("utcoffset", utcOffset);
		return urlParamPairs;
	} //getUrlParamPairs()

	//--------------------------------------------------------------------------------------------

} //class GeoInfoParams
