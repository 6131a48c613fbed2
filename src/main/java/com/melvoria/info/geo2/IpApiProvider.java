/*
 * Maps a second geo lookup service's JSON reply onto the fields GeoLookupProvider reads. It
 * supplies one url and camel-case keys such as countryCode, lat and lon, read through
 * getJsonString, which gives an empty string for a missing key.
 */
package com.melvoria.info.geo2;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

/** Parse location from json response of IpApi API */
final class IpApiProvider extends GeoLookupProvider {
    @Override
    protected final Collection getUrls() {
        return Arrays.asList("http://ip-api.com/json");
    }

    @Override
    protected final String parseIp(JSONObject json) {
        // This service reports the caller's IP under "query" rather than "ip".
        return getJsonString("query", json);
    }

    @Override
    protected final String parseCountryCode(JSONObject json) {
        return getJsonString("countryCode", json);
    }

    @Override
    protected final String parseCity(JSONObject json) {
        return getJsonString("city", json);
    }

    @Override
    protected final String parseRegion(JSONObject json) {
        return getJsonString("region", json);
    }

    @Override
    protected final String parseTimeZone(JSONObject json) {
        return getJsonString("timezone", json);
    }

    @Override
    protected final String parseLatitude(JSONObject json) {
        return getJsonString("lat", json);
    }

    @Override
    protected final String parseLongitude(JSONObject json) {
        return getJsonString("lon", json);
    }
}
