/*
 * Maps one geo lookup service's JSON reply onto what GeoLookupProvider reads. It supplies a single
 * url to query and, for each field, the JSON key read through getJsonString, so a missing key
 * gives an empty string rather than an exception.
 */
package com.melvoria.info.geo2;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

/** Parse location from json response of FreeGeoIp API */
final class FreeGeoIpProvider extends GeoLookupProvider {
    @Override
    protected final Collection getUrls() {
        return Arrays.asList("http://freegeoip.net/json/");
    }

    @Override
    protected final String parseIp(JSONObject json) {
        return getJsonString("ip", json);
    }

    @Override
    protected final String parseCountryCode(JSONObject json) {
        return getJsonString("country_code", json);
    }

    @Override
    protected final String parseCity(JSONObject json) {
        return getJsonString("city", json);
    }

    @Override
    protected final String parseRegion(JSONObject json) {
        // Reads the "region_code" key, while the other lookup provider reads "region", so the
        // region field is filled from a different key depending on which service answered.
        return getJsonString("region_code", json);
    }

    @Override
    protected final String parseTimeZone(JSONObject json) {
        return getJsonString("time_zone", json);
    }

    @Override
    protected final String parseLatitude(JSONObject json) {
        // Latitude and longitude come back as strings; GeoLookupProvider.parseCoordinates turns
        // them into doubles and falls back to empty coordinates if either is empty or not numeric.
        return getJsonString("latitude", json);
    }

    @Override
    protected final String parseLongitude(JSONObject json) {
        return getJsonString("longitude", json);
    }
}
